package unnamed;

/**
 * The slot that the second half of a category 2 value takes on the stack.
 */
public final class NullItem extends Value {
	public int computationalType() {
		return 6;
	}

	/**
	 * Merging this slot with any other value always yields this slot.
	 */
	public Value generalize(Value other) {
		return this;
	}
}
