package servicetype

import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2

object ServiceTypeIcons {

    /**
     * The count with its unit: refrigerators are counted with 대 and everything else with 개,
     * e.g. "3개".
     */
    fun formatCount(serviceType: CallFilter2, count: Int): String {
        return "$count${if (serviceType == CallFilter2.REFRIGERATOR) "대" else "개"}"
    }
}
