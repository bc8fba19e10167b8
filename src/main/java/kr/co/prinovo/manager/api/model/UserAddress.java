/*
 * Gson-mapped customer address record with location, contact, household and access details, plus
 * pet flags exposed through PetInfo. When a key is absent, boxed fields such as id, square and the
 * coordinates stay null, while primitive boolean flags default to false. Helpers build display
 * strings from the address parts and summarize the pet flags.
 */
package kr.co.prinovo.manager.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.findroot.PetInfo;

/**
 * Because the class implements Serializable, any field added here must itself be serializable for
 * instances to serialize.
 */
public class UserAddress implements Serializable, PetInfo {
    @SerializedName("id")
    public Integer id;
    @SerializedName("alias")
    public String alias;
    @SerializedName("zipCode")
    public String zipCode;
    @SerializedName("road_address")
    public String roadAddress;
    @SerializedName("address")
    public String address;
    @SerializedName("bcode")
    public String bcode;
    @SerializedName("detail")
    public String detail;
    @SerializedName("square")
    public Integer square;
    @SerializedName("available")
    public boolean available;
    @SerializedName("phone")
    public String phone;
    @SerializedName("baby_yn")
    public boolean babyYn;
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("use_yn")
    public boolean useYn;
    @SerializedName("cleaning_guide")
    public String cleaningGuide;
    @SerializedName("laundry_guide")
    public String laundryGuide;
    @SerializedName("ironing_guide")
    public String ironingGuide;
    @SerializedName("garbage_guide")
    public String garbageGuide;
    @SerializedName("freeparking_yn")
    public boolean freeParkingYn;
    @SerializedName("freeparking_guide")
    public String freeParkingGuide;
    @SerializedName("cctv_yn")
    public boolean cctv;
    @SerializedName("msg_to_manager")
    public String msgToManager;
    @SerializedName("door_pw")
    public String doorPw;
    @SerializedName("door_desc")
    public String doorDesc;
    @SerializedName("public_door_pw")
    public String publicDoorPw;
    @SerializedName("public_door_desc")
    public String publicDoorDesc;
    @SerializedName("address_guide")
    public String addressGuide;
    @SerializedName("dog_yn")
    public boolean dogYn;
    @SerializedName("cat_yn")
    public boolean catYn;
    @SerializedName("etc_animal_yn")
    public boolean etcAnimalYn;

    /**
     * Joins address and detail with one space; String.format renders a null part as "null", so
     * address "A" with null detail gives "A null".
     */
    public String getAddressDetail1() {
        return String.format("%s %s", address, detail);
    }

    /**
     * Works like getAddressDetail1 but takes roadAddress as the first part.
     */
    public String getAddressDetail2() {
        return String.format("%s %s", roadAddress, detail);
    }

    /**
     * Appends the suffix only when babyYn is false; when it is true, the bare label is returned.
     */
    public String getBabyDescription() {
        return "영유아" + (babyYn ? "" : " 없음");
    }

    @Override
    public boolean haveCat() {
        return catYn;
    }

    @Override
    public boolean haveDog() {
        return dogYn;
    }

    @Override
    public boolean haveEtcAnimal() {
        return etcAnimalYn;
    }

    /**
     * True if any of the dog, cat or other-animal flags is set; it reads them through the
     * overridable getters, not the fields.
     */
    @Override
    public boolean havePet() {
        return haveDog() || haveCat() || haveEtcAnimal();
    }

    /**
     * Returns a constant label, whatever the pet flags hold.
     */
    @Override
    public String getTitleOfNoPet() {
        return "반려동물 없음";
    }
}
