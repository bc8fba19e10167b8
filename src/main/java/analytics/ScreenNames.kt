package analytics

/**
 * Screen logged for each home tab position. The schedule tab (2) has no [DisplayScreen], so it
 * gets null and is not logged.
 */
object ScreenNames {
    fun getScreenName(position: Int): DisplayScreen? = when (position) {
        0 -> DisplayScreen.Alimi
        1 -> DisplayScreen.CallList
        3 -> DisplayScreen.Notice
        4 -> DisplayScreen.Setting
        else -> null
    }
}
