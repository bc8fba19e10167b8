package callback

/**
 * Implemented by a host that wants the result of a signing step.
 */
interface SignCallback<T> {
    fun onResult(result: T)
}
