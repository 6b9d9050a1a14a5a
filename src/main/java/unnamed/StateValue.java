/*
 * Collects distinct non-null values, compared with equals, in insertion order; generalizing builds
 * a new set holding the union and leaves both inputs unchanged.
 */
package unnamed;

import java.util.Vector;

/**
 * The values that have been read from a slot.
 */
public final class StateValue extends Value {
	private final Vector values = new Vector();

	public void addValue(Value value) {
		if (value != null && !values.contains(value))
			values.addElement(value);
	}

	public int computationalType() {
		return 8;
	}

	public Value generalize(Value other) {
		StateValue result = new StateValue();
		for (int i = 0; i < values.size(); i++)
			result.addValue((Value) values.elementAt(i));
		// An argument that is not a StateValue adds nothing, so the result is a copy of this set.
		if (other instanceof StateValue)
			for (int i = 0; i < ((StateValue) other).values.size(); i++)
				result.addValue((Value) ((StateValue) other).values.elementAt(i));
		return result;
	}
}
