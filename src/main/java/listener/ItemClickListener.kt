package listener

/**
 * Receives the item of a clicked row from an adapter or a binding.
 */
interface ItemClickListener<T> {
    fun onItemClick(item: T)
}
