/*
 * Gson-mapped login payload holding the auth token from the JSON key "authToken"; it can also be
 * built directly, and toString includes the token value.
 */
package kr.co.prinovo.manager.api.model;

import com.google.gson.annotations.SerializedName;

public class Login {
    @SerializedName("authToken")
    public String authToken;

    public Login(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public String toString() {
        return "Login{" +
                "authToken='" + authToken + '\'' +
                '}';
    }
}
