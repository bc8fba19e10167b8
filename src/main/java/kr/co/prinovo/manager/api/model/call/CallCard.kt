/*
 * Holds one call parsed from JSON by Gson, with its flags exposed through the CallFlags overrides.
 * A card whose list is non-empty is a group, and each entry in that list is a child card. The
 * current and filterType properties each return the first condition that matches, in a fixed
 * order. firstStartDate parses firstStartAt once and caches it, and compareTo sorts by that date
 * after moving MANAGER_RESPONSE_NEED order groups to the front.
 */
package kr.co.prinovo.manager.api.model.call

import android.text.TextUtils
import app.calllist.adapter.CallFlags
import app.debug.DateFormatter
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kr.co.prinovo.manager.api.model.CallCurrent
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2
import order.OrderGroup
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType
import java.io.Serializable
import java.util.Date

class CallCard(
    @SerializedName("order_group") val orderGroup: OrderGroup,
    @SerializedName("call_ids") val callIds: String,
    @SerializedName("list") val list: MutableList<CallCard>?,
    @SerializedName("call_id") val id: Int,
    @SerializedName("onetime_yn") val onetimeYn: Boolean,
    @SerializedName("title") var title: String,
    @SerializedName("regular_want_yn") val regularWantYn: Boolean,
    @SerializedName("time") val time: String,
    @SerializedName("address") val address: String,
    @SerializedName("price") val price: Int,
    @SerializedName("premium_fee") val premiumFee: Int,
    @SerializedName("regular_bonus_fee") val regularBonusFee: Int?,
    @SerializedName("regular_every_week_yn") val regularEveryWeekYn: Boolean,
    @SerializedName("targeted_yn") val targetedYn: Boolean,
    @SerializedName("modify_yn") val modifyYn: Boolean,
    @SerializedName("targeted_adjustment_yn") val targetedAdjustmentYn: Boolean,
    @SerializedName("near_home_yn") val nearHomeYn: Boolean,
    @SerializedName("soon_close_yn") val soonCloseYn: Boolean,
    @SerializedName("today_expired_soon_yn") val todayExpiredSoonYn: Boolean,
    @SerializedName("modify_target") val modifyTarget: String,
    @SerializedName("modify_before") val modifyBefore: String,
    @SerializedName("first_start_at") val firstStartAt: String,
    @SerializedName("partialcleaning_yn") val partialcleaningYn: Boolean,
    @SerializedName("service_type") val serviceType: ServiceType?,
    @SerializedName("bcode") val bcode: String?,
    @SerializedName("user") val user : User?
) : ClientCall(), Serializable, CallFlags, Comparable<CallCard> {
    // Filled on first read of firstStartDate; if the parse yields null it stays null, so each
    // later read parses again and falls back to a fresh current time.
    private var firstStartDateCache: Date? = null
    var removed = true

    private inline fun <reified T> deepCopy(origin: T): T {
        val gson = GsonBuilder().create()
        val objStr = gson.toJson(origin)
        return gson.fromJson(objStr, T::class.java)
    }

    // Makes the copy by a Gson JSON round trip, so the nested list cards and user come back as new
    // objects rather than shared references.
    fun copyFrom(): CallCard {
        val gson = GsonBuilder().create()
        val objStr = gson.toJson(this)
        return gson.fromJson(objStr, CallCard::class.java)
    }

    override fun isOnetimeYn() = onetimeYn

    override fun isRegularWant() = regularWantYn

    override fun isExpiredSoon() = soonCloseYn

    override fun isExpiredToday() = todayExpiredSoonYn

    override fun isOnceVisited(): Boolean {
        return false
    }

    override fun isRegularEveryWeekYn() = regularEveryWeekYn

    fun isModifyYn() = modifyYn

    fun isNearHome() = nearHomeYn

    fun isTargetedYn() = targetedYn

    override fun isRefrigerator() = serviceType == ServiceType.REFRIGERATOR

    override fun isRestRoom() = serviceType == ServiceType.RESTROOM

    // The first match wins: a group card reports GROUPING even when it is targeted, and a
    // non-empty modifyBefore outranks both targeted flags. todayExpiredSoonYn is checked before
    // soonCloseYn, so a card with both set reports EXPIRED_SOON_TODAY.
    val current: CallCurrent
        get() = when {
            isGroup() -> CallCurrent.GROUPING
            !TextUtils.isEmpty(modifyBefore) -> CallCurrent.MODIFIED
            targetedAdjustmentYn -> CallCurrent.TARGETED_ADJUSTMENT
            targetedYn -> CallCurrent.TARGETED
            todayExpiredSoonYn -> CallCurrent.EXPIRED_SOON_TODAY
            soonCloseYn -> CallCurrent.EXPIRED_SOON
            else -> CallCurrent.NONE
        }

    val isNearAm: Boolean
        get() = false

    val isNearPm: Boolean
        get() = false

    // Groups map to NEAR_GROUP whatever their serviceType is. A one-time card maps to ONETIME only
    // when serviceType is FULL; a one-time card with a null serviceType falls through to REGULAR.
    val filterType: CallFilter2
        get() = when {
            isGroup() -> CallFilter2.NEAR_GROUP
            isOnetimeYn() && serviceType == ServiceType.FULL -> CallFilter2.ONETIME
            serviceType == ServiceType.REFRIGERATOR -> CallFilter2.REFRIGERATOR
            serviceType == ServiceType.RESTROOM -> CallFilter2.RESTROOM
            else -> CallFilter2.REGULAR
        }

    val firstStartDate: Date
        get() {
            if (firstStartDateCache == null) {
                firstStartDateCache = DateFormatter.getDate(firstStartAt)
            }
            return firstStartDateCache ?: Date()
        }

    // The card's own id comes first, then each child id in list order. For example, id 5 with
    // children 7 and 9 gives [5, 7, 9].
    fun getIds(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        ids.add(id)
        list?.let { if (it.isNotEmpty()) ids.addAll(it.map { it1 -> it1.id }) }
        return ids
    }

    // A null list and an empty list both mean the card is a single call.
    override fun isGroup() = !list.isNullOrEmpty()

    override fun toString() = "$id"

    // If exactly one of the two cards has the order group name MANAGER_RESPONSE_NEED, that card
    // sorts first. Otherwise the cards sort by ascending firstStartDate, so a card at 10:00 comes
    // before one at 11:00.
    override fun compareTo(other: CallCard): Int {
        val otherDate = other.firstStartDate
        val firstTime = firstStartDate.time
        val otherTime = otherDate.time
        // The difference in milliseconds, other minus this; a positive value means this card
        // starts earlier.
        val compareDay = otherTime - firstTime
        return when {
            TextUtils.equals(
                orderGroup.name,
                "MANAGER_RESPONSE_NEED"
            ) && !TextUtils.equals(
                other.orderGroup.name,
                "MANAGER_RESPONSE_NEED"
            ) -> -1
            !TextUtils.equals(
                orderGroup.name,
                "MANAGER_RESPONSE_NEED"
            ) && TextUtils.equals(
                other.orderGroup.name,
                "MANAGER_RESPONSE_NEED"
            ) -> 1
            compareDay > 0 -> -1
            compareDay == 0L -> 0
            compareDay < 0 -> 1
            else -> -1
        }
    }
}
