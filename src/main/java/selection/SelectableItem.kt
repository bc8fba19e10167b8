package selection

/**
 * An item paired with its selected state in a list.
 */
class SelectableItem<T>(val item: T, var isSelected: Boolean = false)
