package unnamed;

/**
 * The operand stack of a frame, with the offsets that its values come from.
 */
public final class Table extends ValueStack {
	private Value topValue;
	private Value currentValue;

	public Table(int maxSize) {
		super(maxSize);
	}

	public Table(Table other) {
		super(other);
	}

	public void setTopValue(Value topValue) {
		this.topValue = topValue;
	}

	public void setCurrentValue(Value currentValue) {
		this.currentValue = currentValue;
	}

	public Value getCurrentValue() {
		return currentValue;
	}

	public void initialize(Table other) {
		copyFrom(other);
	}

	public boolean generalize(Table other) {
		return mergeFrom(other);
	}

	/**
	 * Reuses the array when it already holds maxSize values; only a smaller array is replaced, so
	 * repeated resets do not reallocate.
	 */
	public void reset(int maxSize) {
		clear();
		if (items.length < maxSize)
			items = new Value[maxSize];
	}
}
