package callback

/**
 * Action run on a click, given the clicked data (a view, or [kr.co.prinovo.common.api.Empty]).
 */
fun interface ClickCallback<T> {
    fun call(data: T)
}
