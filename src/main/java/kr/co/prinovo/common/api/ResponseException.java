/*
 * Unchecked exception that carries a server reply's code, message object and data. It is built
 * either from a plain message or from a Response, and getMessage prefers a String message over the
 * superclass one.
 */
package kr.co.prinovo.common.api;

import kr.co.prinovo.common.api.commonmodel.Response;

public class ResponseException extends RuntimeException {

    /**
     * Stays Integer.MIN_VALUE, the same fallback Response.getCode uses, unless built from a
     * Response or changed by setCode.
     */
    private Integer code = Integer.MIN_VALUE;
    private Object errorMessage;
    private Object data;

    public static ResponseException of(String errorMessage) {
        return new ResponseException(errorMessage);
    }

    private ResponseException(Response<?> response) {
        // Makes the Response summary the superclass message, which getMessage returns when msg is
        // not a String.
        super(response.toString());
        this.code = response.getCode();
        this.errorMessage = response.getErrorMessage();
        this.data = response.getData();
    }

    public static ResponseException of(Response<?> response) {
        return new ResponseException(response);
    }

    public ResponseException(String errorMessage) {
        // The superclass message stays null, so a null errorMessage makes getMessage return null.
        super();
        this.errorMessage = errorMessage;
    }

    /**
     * Wraps the throwable in java.lang.Error and throws it, so it never returns; the generic T
     * lets it stand where a value is expected.
     */
    public static <T> T throwError(Throwable throwable) {
        Error error = new Error(throwable);
        throw error;
    }

    public void clearMessage() {
        // Empty string rather than null keeps getMessage returning a String instead of falling
        // back.
        this.errorMessage = "";
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getMessage() {
        if (errorMessage instanceof String) {
            return (String) errorMessage;
        }
        return super.getMessage();
    }

    public void setCode(int code) {
        this.code = code;
    }
}
