/*
 * Integer response codes; UNKNOWN equals the value Response.getCode returns when the server sent
 * no code.
 */
package kr.co.prinovo.common.api;

public class StatusCode {

	public static final int OK = 0;
	public static final int AUTHTOKEN_INVALID = 100;
	public static final int APP_UPDATE_REQUIIRED = 2;
	public static final int UNKNOWN = Integer.MIN_VALUE;

	public static final int SERVER_ERROR = 500;
	public static final int SERVER_ERROR_2 = -500;

}
