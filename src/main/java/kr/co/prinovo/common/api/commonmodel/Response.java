/*
 * Generic Gson envelope for server replies: a numeric code, a typed result, untyped data and a
 * message that may be any JSON value. ResponseException.of copies its code, message and data.
 */
package kr.co.prinovo.common.api.commonmodel;

import com.google.gson.annotations.SerializedName;

/**
 * 서버 API 호출시 Response 에 대한 공통 Model
 */
public class Response<RESULT> extends Model {

	@SerializedName("code")
	private Integer code;
	@SerializedName("result")
	private RESULT result;
	@SerializedName("data")
	private Object data;
	@SerializedName("msg")
	private Object msg;

	public Integer getCode() {
		// A reply without a code field leaves code null, so this returns Integer.MIN_VALUE, equal
		// to StatusCode.UNKNOWN.
		return code == null ? Integer.MIN_VALUE : code;
	}

	public Object getData() {
		return data;
	}

	public Object getErrorMessage() {
		return msg;
	}

	public RESULT getResult() {
		return result;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(RESULT result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Leaves out data and prints the message under the label error.
		return "Response{" +
				"code=" + code +
				",result=" + result +
				",error=" + msg +
				'}';
	}
}
