/*
 * Represents a sorted set of bytecode offsets as an abstract value, where generalize merges two
 * such sets. Nothing changes an instance after construction, and the array constructor is private,
 * so each instance is EMPTY, a single offset, or the product of a merge.
 */
package unnamed;

/**
 * The bytecode offsets that a value may come from, in increasing order.
 */
public final class OffsetValue extends Value {
	public static final OffsetValue EMPTY = new OffsetValue(new int[0]);

	private final int[] offsets;

	public OffsetValue(int offset) {
		this(new int[] { offset });
	}

	private OffsetValue(int[] offsets) {
		this.offsets = offsets;
	}

	public int count() {
		return offsets.length;
	}

	public int offset(int index) {
		return offsets[index];
	}

	public OffsetValue asOffsetValue() {
		return this;
	}

	public int computationalType() {
		return 7;
	}

	/**
	 * The union of both offset sets.
	 */
	public Value generalize(Value value) {
		OffsetValue other = value.asOffsetValue();
		int[] union = new int[offsets.length + other.offsets.length];
		int count = 0;
		// This is a two-pointer merge of both sorted arrays; on a tie it takes this side first,
		// and the loop runs until both arrays are used up.
		for (int i = 0, k = 0; i < offsets.length || k < other.offsets.length;) {
			int next;
			if (k == other.offsets.length || (i < offsets.length && offsets[i] <= other.offsets[k]))
				next = offsets[i++];
			else
				next = other.offsets[k++];
			// A value equal to the last one kept is skipped, so {2,5} merged with {5,8} yields
			// 2,5,8.
			if (count == 0 || union[count - 1] != next)
				union[count++] = next;
		}
		// If other added nothing, as when {4,9} meets {9}, the existing instance is returned
		// instead of a copy.
		if (count == offsets.length)
			return this;
		int[] result = new int[count];
		System.arraycopy(union, 0, result, 0, count);
		return new OffsetValue(result);
	}

	public boolean equals(Object object) {
		if (!(object instanceof OffsetValue) || ((OffsetValue) object).offsets.length != offsets.length)
			return false;
		for (int i = 0; i < offsets.length; i++)
			if (((OffsetValue) object).offsets[i] != offsets[i])
				return false;
		return true;
	}

	public int hashCode() {
		int hash = 0;
		for (int i = 0; i < offsets.length; i++)
			hash = hash * 31 + offsets[i];
		return hash;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < offsets.length; i++)
			buffer.append(i == 0 ? "" : ",").append(offsets[i]);
		return buffer.toString();
	}
}
