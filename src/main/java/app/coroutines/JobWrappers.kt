package app.coroutines

import kotlinx.coroutines.*

/**
 * Creates a [JobWrapper] backed by the given [job].
 *
 * @param T 값 타입
 */
fun <T> createWrapper(job: Job? = null): CompletableDeferred<T> = CompletableDeferred(job)
