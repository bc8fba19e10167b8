/*
 * Builds the rows of icon cells shown for a schedule's details and places them in a layout. Each
 * build method reads a ScheduleDetailV2 and returns a new list of LeadingIconCellUiData. Positive
 * values pass a prefix and a highlighted word to ScheduleFormatter.highlightTarget, while negative
 * values are plain strings. showItems accepts any of those lists and replaces the layout's
 * children with one WidgetLeadingIconCell per row, in list order.
 */
package app.schedule

import android.content.Context
import android.view.ViewGroup

import schedule.ScheduleFormatter

import kr.co.prinovo.common.widget.WidgetLeadingIconCell
import kr.co.prinovo.common.widget.LeadingIconCellUiData
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.PetCount
import kr.co.prinovo.manager.api.model.ScheduleDetailV2

import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType

object ScheduleItemFactory {

    /**
     * Count label for the right side of a pet row. It is null when the count object is missing or
     * the count is zero or less, so catCount 3 gives "3마리" and 0 gives no label.
     */
    private fun catLabel(c: PetCount?): String? = c?.takeIf { it.catCount > 0 }?.let { "${it.catCount}마리" }
    private fun dogLabel(c: PetCount?): String? = c?.takeIf { it.dogCount > 0 }?.let { "${it.dogCount}마리" }
    private fun etcAnimalLabel(c: PetCount?): String? = c?.takeIf { it.etcAnimalCount > 0 }?.let { "${it.etcAnimalCount}마리" }

    fun buildSummaryItems(context: Context, scheduleDetailV2: ScheduleDetailV2): List<LeadingIconCellUiData> {
        // Always returns exactly two rows, CCTV then free parking. freeParkingYn is nullable and
        // null counts as not available, while cctvYn is read directly.
        val items2 = mutableListOf<LeadingIconCellUiData>()
        items2 += LeadingIconCellUiData(
            title = if (scheduleDetailV2.cctvYn) ScheduleFormatter.highlightTarget(context, "CCTV, ", "있음") else "CCTV, 없음",
            iconRes = R.drawable.ic_cctv_s48
        )
        items2 += LeadingIconCellUiData(
            title = if (scheduleDetailV2.freeParkingYn == true) ScheduleFormatter.highlightTarget(context, "무료주차, " , "가능") else "무료주차, 불가능",
            iconRes = R.drawable.ic_parking_s48
        )
        return items2
    }


    fun buildServiceItems(context: Context, detail: ScheduleDetailV2): List<LeadingIconCellUiData> {
        val items = mutableListOf<LeadingIconCellUiData>()
        // The service type, imported under the alias ServiceType, decides the rows. RESTROOM or
        // REFRIGERATOR gives one waste row, FULL gives three, and any other value gives an empty
        // list.
        when (detail.serviceType) {
            ServiceType.RESTROOM -> {
                items += LeadingIconCellUiData(title = ScheduleFormatter.highlightTarget(context, "화장실 쓰레기, ", "배출"), iconRes = R.drawable.ic_waste_s48)
            }
            ServiceType.REFRIGERATOR -> {
                items += LeadingIconCellUiData(title = ScheduleFormatter.highlightTarget(context, "냉장고 쓰레기, ", "배출"), iconRes = R.drawable.ic_waste_s48)
            }
            ServiceType.FULL -> {
                // Each garbage flag is nullable. Only true gives the highlighted title; false or
                // null gives the plain negative text.
                items += LeadingIconCellUiData(title = if (detail.garbageRecycleYn == true) ScheduleFormatter.highlightTarget(context, "재활용 쓰레기, ", "배출") else "재활용 쓰레기, 배출안함", iconRes = R.drawable.ic_recycle)
                items += LeadingIconCellUiData(title = if (detail.garbageNormalYn == true) ScheduleFormatter.highlightTarget(context, "일반 쓰레기, ", "배출") else "일반 쓰레기, 배출안함", iconRes = R.drawable.ic_waste_s48)
                items += LeadingIconCellUiData(title = if (detail.garbageFoodYn == true) ScheduleFormatter.highlightTarget(context, "음식물 쓰레기, ", "배출") else "음식물 쓰레기, 배출안함", iconRes = R.drawable.ic_foodwast_s48)
            }
            else -> Unit
        }
        return items
    }

    fun buildPetItems(context: Context, scheduleDetailV2: ScheduleDetailV2): List<LeadingIconCellUiData> {
        val items = mutableListOf<LeadingIconCellUiData>()
        // Row order is fixed: the baby row comes first, then either a single no-pet row or one row
        // per set pet flag, in cat, dog, other order.
        val hasPet = scheduleDetailV2.havePet()

        items += LeadingIconCellUiData(
            title = if (scheduleDetailV2.babyYn) ScheduleFormatter.highlightTarget(context, "영유아(7세이하), ", "있음") else "영유아(7세이하), 없음",
            iconRes = R.drawable.ic_baby_s48
        )

        // The no-pet row reuses the cat icon.
        if (!hasPet) {
            items += LeadingIconCellUiData(title = "반려동물, 없음", iconRes = R.drawable.ic_pestscat_s48)
        } else {
            // Each row depends only on its own flag, so catYn true with a zero count still shows a
            // row, just without a right title. The flags are read only when havePet() returns
            // true.
            if (scheduleDetailV2.catYn) items += LeadingIconCellUiData(
                title = ScheduleFormatter.highlightTarget(context, "고양이, ", "있음"),
                iconRes = R.drawable.ic_pestscat_s48,
                rightTitle = catLabel(scheduleDetailV2.petCount)
            )
            if (scheduleDetailV2.dogYn) items += LeadingIconCellUiData(
                title = ScheduleFormatter.highlightTarget(context, "강아지, ", "있음"),
                iconRes = R.drawable.ic_pestsdog_s48,
                rightTitle = dogLabel(scheduleDetailV2.petCount)
            )
            if (scheduleDetailV2.etcAnimalYn) items += LeadingIconCellUiData(
                title = ScheduleFormatter.highlightTarget(context, "기타동물, ", "있음"),
                iconRes = R.drawable.ic_pestsetc_s48,
                rightTitle = etcAnimalLabel(scheduleDetailV2.petCount)
            )
        }
        return items
    }

    fun showItems(layout: ViewGroup, list: List<LeadingIconCellUiData>) {
        // Clears old cells first, so calling it again replaces the rows rather than adding to
        // them. An empty list leaves the layout empty.
        layout.removeAllViews()
        list.forEach { data ->
            val cell = WidgetLeadingIconCell(layout.context)
            layout.addView(cell)
            cell.setUi(data)
        }
    }
}
