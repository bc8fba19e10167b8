package sam

import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * Holds the supplied resolvers, and construction also asks storageManager for a cache.
 */
class StorageSamWithReceiverResolvers(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {
    private val resolvers: Iterable<Any> = samWithReceiverResolvers

    init {
        storageManager.createCacheWithNullableValues<Any, Any>()
    }

}
