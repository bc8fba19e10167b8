package app.debug;

/**
 * Holds a reference to a single value.
 */
public class ValueHolder<T> {
	/**
	 * Final and assigned only in the constructor, so the held value never changes.
	 */
	public final T value;

	public ValueHolder(T value) {
		this.value = value;
	}

	/**
	 * Factory method.
	 */
	public static <T> ValueHolder<T> of(T value) {
		return new ValueHolder<T>(value);
	}

	/**
	 * Get the value.
	 * <p/>
	 * If not set, will return null.
	 */
	public T getValue() {
		return value;
	}
}
