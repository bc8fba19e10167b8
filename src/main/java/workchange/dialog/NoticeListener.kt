package workchange.dialog

/**
 * Button callbacks of [WorkChangeNoticeDialog].
 */
interface NoticeListener {
    fun onConfirm()
    fun onDecline()
}
