package unnamed;

/**
 * The values of the local variable slots of a frame.
 */
public class ValueArray {
	protected Value[] values;
	protected int size;

	public ValueArray(int size) {
		this.values = new Value[size];
		this.size = size;
	}

	/**
	 * Sizes the array to other.size before copying, so the copy never has spare slots.
	 */
	public ValueArray(ValueArray other) {
		this(other.size);
		initialize(other);
	}

	public final int getSize() {
		return size;
	}

	public final Value getUnchecked(int index) {
		return values[index];
	}

	/**
	 * Only reads the slot; nothing is removed or cleared.
	 */
	public Value popAt(int index) {
		return values[index];
	}

	/**
	 * Checks only the array bounds, so an index at or past size is accepted.
	 */
	public void setTopAt(int index, Value value) {
		values[index] = value;
	}

	/**
	 * Empties the slots and sets their number.
	 */
	public void truncateTo(int length) {
		// Grows only when too small; a longer array is kept, and all of its slots are cleared, not
		// only the first length.
		if (length > values.length)
			values = new Value[length];
		for (int i = 0; i < values.length; i++)
			values[i] = null;
		size = length;
	}

	/**
	 * Reuses the array when it has room; slots past other.size keep old values but lie beyond
	 * size.
	 */
	public final void initialize(ValueArray other) {
		if (other.size > values.length)
			values = new Value[other.size];
		System.arraycopy(other.values, 0, values, 0, other.size);
		size = other.size;
	}

	/**
	 * Generalizes each slot with the other one; slots of different computational types become
	 * empty, and with clearOther empty in the other array too. Returns whether a slot changed.
	 */
	public final boolean generalize(ValueArray other, boolean clearOther) {
		boolean changed = false;
		// Walks this array's size only; other must have at least that many slots, or
		// ArrayIndexOutOfBoundsException is thrown.
		for (int i = 0; i < size; i++) {
			Value value = values[i];
			Value otherValue = other.values[i];
			// A null slot is empty; an empty side or differing computational types leave the slot
			// empty.
			Value general = value != null && otherValue != null
					&& value.computationalType() == otherValue.computationalType() ? value.generalize(otherValue) : null;
			// Emptying a filled slot counts as a change; a slot already empty does not.
			changed = changed || (general == null ? value != null : !general.equals(value));
			values[i] = general;
			if (clearOther && general == null)
				other.values[i] = null;
		}
		return changed;
	}

	public boolean equals(Object object) {
		// Compares only the first size slots, so values left past size never matter.
		if (object == null || getClass() != object.getClass() || ((ValueArray) object).size != size)
			return false;
		for (int i = 0; i < size; i++) {
			Value other = ((ValueArray) object).values[i];
			if (values[i] == null ? other != null : !values[i].equals(other))
				return false;
		}
		return true;
	}

	public int hashCode() {
		// Equal arrays hash alike because only slots under size are mixed in; XOR ignores order,
		// so swapped values collide.
		int hash = size;
		for (int i = 0; i < size; i++)
			if (values[i] != null)
				hash ^= values[i].hashCode();
		return hash;
	}
}
