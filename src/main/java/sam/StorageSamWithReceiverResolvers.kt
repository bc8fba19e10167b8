package sam

import storage.StorageManager

/**
 * Holds the supplied resolvers, and construction also asks storageManager for a lazy value.
 */
class StorageSamWithReceiverResolvers(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolvers {
    private val resolvers: Iterable<Any> = samWithReceiverResolvers

    init {
        storageManager.createLazyValue()
    }

}
