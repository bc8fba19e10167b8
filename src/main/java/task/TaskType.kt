package task

import androidx.annotation.DrawableRes
import kr.co.prinovo.manager.R

/**
 * The part of the home the customer asked to be done first (first_task_id of a schedule).
 */
enum class TaskType(val id: Int, private val place: String, @DrawableRes val iconResId: Int) {
    KITCHEN(1, "주방", R.drawable.ic_dowashing_s48),
    BATHROOM(2, "화장실", R.drawable.ic_toilet_s48),
    ROOM(3, "방", R.drawable.ic_space_s48),
    LIVING_ROOM(4, "거실", R.drawable.ic_cleaning_s48),
    REFRIGERATOR(5, "냉장고", R.drawable.ic_refri_s48);

    /** The row text; it carries the word the card highlights ("꼼꼼히"). */
    fun label(): String = "${place}을(를) 가장 꼼꼼히 청소해 주세요"

    companion object {
        fun find(id: Int?): TaskType? = values().firstOrNull { it.id == id }
    }
}
