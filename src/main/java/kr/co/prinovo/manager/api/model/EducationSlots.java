/*
 * Gson-mapped container whose educationSlotList is read from the JSON key "educations".
 */
package kr.co.prinovo.manager.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EducationSlots {
    @SerializedName("educations")
    public List<EducationSlotV2> educationSlotList;
}
