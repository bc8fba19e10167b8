/*
 * Gson-mapped container whose careerKindList field is filled from the JSON key "careers".
 */
package kr.co.prinovo.manager.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CareerKindList {
    @SerializedName("careers")
    public List<String> careerKindList;
}
