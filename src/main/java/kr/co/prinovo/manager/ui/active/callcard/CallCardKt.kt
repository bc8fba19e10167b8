/*
 * Turns a CallDetail into the pieces of a call card: a list of info chips, a service notice, a
 * coloured service title and a short service summary. buildCallCardItems picks either the service
 * summary or the area chip from partialCleaningYn. It then appends work time, parking, pet and
 * baby entries in a fixed order. The TextView helpers change text and visibility only for the
 * restroom and refrigerator service types.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.ui.active.schedulecard.HomeInfo
import kr.co.prinovo.manager.ui.active.schedulecard.InfoType
import app.ui.extensions.show
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType
import nc.displayName
import app.debug.DateFormatter
import app.findroot.PetCardProvider

/**
 * Any type other than RESTROOM, not just REFRIGERATOR, gets the refrigerator icon.
 */
fun getServiceIconRes(serviceType: ServiceType): Int {
    return if (serviceType == ServiceType.RESTROOM) {
        R.drawable.ic_toilet_s48
    } else {
        R.drawable.ic_refri_s48
    }
}

fun buildCallCardItems(
    callDetail: CallDetail
): List<HomeInfo> = arrayListOf<HomeInfo>().apply {
    // Partial cleaning shows the service icon and summary; otherwise the chip shows the home's
    // area, for example square 24 gives "24평".
    if (callDetail.partialCleaningYn) {
        add(
            HomeInfo(
                imgRes = getServiceIconRes(callDetail.serviceType),
                text = callDetail.buildServiceSummary(),
                enable = true,
                type = InfoType.SERVICE_TYPE
            )
        )
    } else {
        add(
            HomeInfo(
                imgRes = R.drawable.ic_space_s48,
                text = "${callDetail.userAddress.square}평",
                enable = true,
                type = InfoType.SPACE
            )
        )
    }

    add(
        HomeInfo(
            imgRes = R.drawable.ic_worktime_s48,
            text = DateFormatter.minuteToDisplayString(callDetail.call.workTime),
            enable = true,
            type = InfoType.WORK_TIME
        )
    )

    // The enable flag follows the same boolean as the text, so a home without free parking gets a
    // disabled chip.
    add(
        HomeInfo(
            imgRes = R.drawable.ic_parking_s48,
            text = if (callDetail.userAddress.freeParkingYn) "주차 가능" else "주차 불가능",
            enable = callDetail.userAddress.freeParkingYn,
            type = InfoType.PARKING
        )
    )

    // PetCardProvider appends its entries to this same list, so they land between the parking and
    // baby chips.
    PetCardProvider.addPetCards(this, callDetail.userAddress)

    add(
        HomeInfo(
            imgRes = R.drawable.ic_baby_s48,
            text = if (callDetail.userAddress.babyYn) "영유아 있음" else "영유아 없음",
            enable = callDetail.userAddress.babyYn,
            type = InfoType.BABY
        )
    )
}

/**
 * Other service types leave the view's text and visibility untouched, so the caller's default
 * state stays in place.
 */
fun TextView.setServiceNotice(callDetail: CallDetail) {
    when (callDetail.serviceType) {
        ServiceType.RESTROOM -> {
            text = "화장실 청소만 진행하면 됩니다."
            show(this)
        }
        ServiceType.REFRIGERATOR -> {
            text = "냉장실 청소만 진행하면 됩니다."
            show(this)
        }
        else -> Unit
    }
}

/**
 * As with setServiceNotice, only the two dedicated service types change the view.
 */
fun TextView.setServiceTitleSpan(callDetail: CallDetail) {
    when (callDetail.serviceType) {
        ServiceType.RESTROOM -> {
            // Only the first phrase is tinted deep blue; the trailing word keeps the view's own
            // colour.
            text = buildSpannedString {
                color(ContextCompat.getColor(context, R.color.deep_blue)) {
                    append("화장실 전용")
                }
                append(" 업무")
            }
            show(this)
        }
        ServiceType.REFRIGERATOR -> {
            text = buildSpannedString {
                color(ContextCompat.getColor(context, R.color.deep_blue)) {
                    append("냉장고 전용")
                }
                append(" 업무")
            }
            show(this)
        }
        else -> Unit
    }
}

/**
 * For partial cleaning, the count gets a unit that depends on the type. REFRIGERATOR with
 * serviceCount 2 yields the display name followed by "2대", and every other type uses "개".
 */
fun CallDetail.buildServiceSummary(): String {
    return if (!partialCleaningYn) {
        "기본 업무"
    } else {
        "${serviceType.displayName()} ${serviceCount}${if (serviceType == ServiceType.REFRIGERATOR) "대" else "개"}"
    }
}
