package app.coroutines

/**
 * Creates a [JobWrapper] backed by the given [job].
 *
 * @param T 값 타입
 */
fun <T> createWrapper(job: Job? = null): JobWrapper<T> = JobWrapperImpl(job)
