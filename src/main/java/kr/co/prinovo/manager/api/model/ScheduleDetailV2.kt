/*
 * Holds one schedule's detail as parsed by Gson from JSON keyed by the snake_case names on each
 * property, and derives display decisions from it. Start and end times are parsed lazily from the
 * start_at string and cached in private fields, so the first read of startDate or endDate does the
 * parsing and later reads reuse it. The boolean helpers combine the *_yn flags with the optional
 * message and guide strings to decide which sections to show, while the PetInfo overrides expose
 * the dog, cat and other-animal flags. A top-level extension builds a short service label from
 * serviceType and serviceCount.
 */
package kr.co.prinovo.manager.api.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.PaidType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.manager.api.model.schedule.ScheduleBox
import app.findroot.PetInfo
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType
import app.debug.DateFormatter
import servicetype.ServiceTypeIcons
import nc.displayName

/**
 * Implements Serializable, so Java serialization of an instance also serializes every property
 * value, including the nested models, and the private date caches declared in the body.
 */
data class ScheduleDetailV2(
    @SerializedName("id") val id: Int,
    @SerializedName("address") val address: String,
    @SerializedName("address_detail") val addressDetail: String,
    @SerializedName("road_address") val roadAddress: String,
    @SerializedName("call_type") val callType: CallType,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("worktime") val worktime: Int,
    @SerializedName("worktime_extra") val workTimeExtra: Int,
    @SerializedName("end_at") val endAt: String,
    @SerializedName("status") val status: ScheduleV2.Status,
    @SerializedName("square") val square: Int,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("user_thumbnail_url") val userThumbnailUrl: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("first_task_id") val firstTaskId: Int?,
    @SerializedName("laundry_yn") val laundryYn: Boolean,
    @SerializedName("garbage_normal_yn") val garbageNormalYn: Boolean,
    @SerializedName("garbage_food_yn") val garbageFoodYn: Boolean,
    @SerializedName("garbage_recycle_yn") val garbageRecycleYn: Boolean,
    @SerializedName("ironing_type") val ironingType: PaidType,
    @SerializedName("ironing_guide") val ironingGuide: String,
    @SerializedName("msg_to_manager") val msgToManager: String?,
    @SerializedName("msg_to_user") val msgToUser: String?,
    @SerializedName("public_door_guide") val publicDoorGuide: String,
    @SerializedName("door_guide") val doorGuide: String,
    @SerializedName("address_guide") val addressGuide: String?,
    @SerializedName("entrance_guide") val entranceGuide: String?,
    @SerializedName("cleaning_guide") val cleaningGuide: String?,
    @SerializedName("garbage_guide") val garbageGuide: String?,
    @SerializedName("laundry_guide") val laundryGuide: String?,
    @SerializedName("recent_visited_at") val recentVisitedAt: String,
    @SerializedName("cctv_yn") val cctvYn: Boolean,
    @SerializedName("baby_yn") val babyYn: Boolean,
    @SerializedName("dog_yn") val dogYn: Boolean,
    @SerializedName("cat_yn") val catYn: Boolean,
    @SerializedName("etc_animal_yn") val etcAnimalYn: Boolean,
    @SerializedName("pet_count") val petCount: PetCount?,
    @SerializedName("issue") val issue: Issue,
    @SerializedName("block_yn") val blockYn: Boolean,
    @SerializedName("badges") val badges: List<Badge>?,
    @SerializedName("review_to_manager") val reviewToManager: String?,
    @SerializedName("premium_fee") val premiumFee: Int,
    @SerializedName("user_contents_updated_at") val userContentsUpdatedAt: String?,
    @SerializedName("cancel_reason_to_manager") val cancelReasonToManager: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("freeparking_yn") val freeParkingYn: Boolean?,
    @SerializedName("freeparking_guide") val freeParkingGuide: String,
    @SerializedName("msg_to_manager_from_company") val msgToManagerFromCompany: String?,
    @SerializedName("paid_works") val paidWorks: List<Work>?,
    @SerializedName("free_works") val freeWorks: List<Work>?,
    @SerializedName("pet_guide") val petGuide: String?,
    @SerializedName("password_show_yn") val passwordShowYn: Boolean,
    @SerializedName("complete_box") val completeBox: CompleteBox?,
    @SerializedName("regular_once_cancel_yn") val regularOnceCancelYn: Boolean,
    @SerializedName("period") val period: Period?,
    @SerializedName("days_of_week") val daysOfWeek: String?,
    @SerializedName("call_different_yn") val callDifferentYn: Boolean,
    @SerializedName("noshow_guide_url") val noshowGuideUrl: String?,
    @SerializedName("partialcleaning_yn") val partialCleaningYn: Boolean,
    @SerializedName("service_type") val serviceType: ServiceType?,
    @SerializedName("service_count") val serviceCount: Int?,
    @SerializedName("schedule_box") val scheduleBox: ScheduleBox,
) : Serializable, PetInfo {

    // Cache for startDate, null until first read; declared in the body rather than the
    // constructor, so equals, hashCode and copy ignore it and a copy starts with an empty cache.
    private var startDateValue: Date? = null

    val startDate: Date
        get() {
            if (startDateValue == null) {
                // Parsed once only; since startAt is a val the cached Date cannot go stale.
                startDateValue = DateFormatter.getDate(startAt)
            }

            return startDateValue!!
        }

    // Cache for endDate, filled on first read from startDate, which fills the start cache as a
    // side effect.
    private var endDateValue: Date? = null

    // End time is the start time plus the booked work minutes
    val endDate: Date
        get() {

            if (endDateValue == null && startDate != null) {
                // Only worktime sets the length; workTimeExtra is not added. Example: a start of
                // 10:00 with worktime 180 gives an end 180 minutes later, 13:00.
                endDateValue = Date(startDate!!.time + ScheduleV2.ONE_MINUTE_IN_MILLIS * worktime)
            }

            return endDateValue!!
        }

    // True if any of the three animal flags is set; babyYn plays no part.
    val petYn: Boolean
        get() = dogYn || catYn || etcAnimalYn

    // True if any of the free works is a laundry task
    fun existLaundry(): Boolean {
        // A null freeWorks counts as empty and returns false; matching is by the exact string
        // "LAUNDRY", and laundryYn is not consulted.
        return !freeWorks?.filter { it.type == "LAUNDRY" }.isNullOrEmpty()
    }

    // An empty string yields null without parsing; otherwise the value is parsed with getDateDash
    // rather than the getDate used for start_at.
    val recentVisitDate: Date?
        get() = if (TextUtils.isEmpty(recentVisitedAt)) null else DateFormatter.getDateDash(recentVisitedAt)

    fun needGarbageGuide(): Boolean {
        // partialCleaningYn alone makes the guide needed, even when no garbage flag is set.
        return partialCleaningYn || garbageFoodYn || garbageNormalYn || garbageRecycleYn
    }

    // Copies only id, call type, start string and worktime into a fresh BaseScheduleInfo; its
    // other fields keep their defaults.
    fun getBaseScheduleInfo(): BaseScheduleInfo {
        val info = BaseScheduleInfo()
        info.id = id
        info.callType = callType
        info.startAt = startAt
        info.workTime = worktime
        return info
    }

    // Gives the same result as needHouseView, since havePet checks the same three flags as petYn,
    // but goes through the PetInfo overrides.
    fun existToBabAndPetGuide(): Boolean {
        return babyYn || havePet()
    }

    fun needHouseView(): Boolean {
        return babyYn || petYn
    }

    val isCleaningGuideEmpty: Boolean
        get() = TextUtils.isEmpty(cleaningGuide)


    // Uses isNullOrEmpty, so a whitespace-only message counts as present here while
    // isDisapearRequirement counts it as absent. Example: msgToManager " " and a null company
    // message give false here and true there.
    fun isRequirementEmpty(): Boolean {
        return (msgToManager.isNullOrEmpty() && msgToManagerFromCompany.isNullOrEmpty())
    }

    val isPaidWorksEmpty: Boolean
        get() = paidWorks.isNullOrEmpty()

    // Hidden for partial cleaning whatever the guide says; otherwise shown only when the guide has
    // a non-whitespace character, unlike isCleaningGuideEmpty, which treats a whitespace-only
    // guide as non-empty.
    fun showCleaningGuide(): Boolean {
        return !partialCleaningYn && !cleaningGuide.isNullOrBlank()
    }

    fun showNeverGoCheck(): Boolean {
        // True only for a one-time call whose status is completed.
        return callType == CallType.ONETIME && status == ScheduleV2.Status.COMPLETED
    }

    val isDisapearRequirement: Boolean
        get() = (msgToManager == null || msgToManager.isBlank()) && (msgToManagerFromCompany == null || msgToManagerFromCompany.isBlank())

    // Fixed Korean label required by the PetInfo contract, independent of the pet flags.
    override fun getTitleOfNoPet(): String = "반려동물"

    override fun havePet(): Boolean {
        return haveDog() || haveCat() || haveEtcAnimal()
    }

    override fun haveDog(): Boolean {
        return dogYn
    }

    override fun haveCat(): Boolean {
        return catYn
    }

    override fun haveEtcAnimal(): Boolean {
        return etcAnimalYn
    }
}

/**
 * Returns an empty string when either field is null, giving no label rather than a partial one;
 * otherwise joins the type's displayName, a space, the count formatted by
 * ServiceTypeIcons.formatCount and a fixed suffix.
 */
fun ScheduleDetailV2.partialTitleOfAlimiCard(): String {
    if (serviceType == null || serviceCount == null) {
        return ""
    }
    return serviceType!!.displayName() + " " + ServiceTypeIcons.formatCount(serviceType, serviceCount!!) + "만"
}
