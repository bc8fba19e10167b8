/*
 * Common Response extended with a manager settings object, mapped from the JSON key "setting".
 */
package kr.co.prinovo.manager.api.model;

import com.google.gson.annotations.SerializedName;

import kr.co.prinovo.common.api.commonmodel.Response;

public class ManagerResponse<RESULT> extends Response<RESULT> {
    @SerializedName("setting")
    public ManagerSettingInResponse setting;
}
