package callback

/**
 * Action run when a dialog button is confirmed.
 */
fun interface ConfirmCallback {
    fun call()
}
