package unnamed;

/**
 * A value of the partial evaluation: a slot of the locals or of the stack. Values do not change, so
 * a copy is the value itself. A kind of value answers the views that it supports.
 */
public abstract class Value {
	/**
	 * Values of different computational types never generalize to each other.
	 */
	public abstract int computationalType();

	/**
	 * The value that covers both this value and the other one.
	 */
	public abstract Value generalize(Value other);

	/**
	 * Final, so a subclass changes merging only by overriding generalize.
	 */
	public final Value merge(Value other) {
		return generalize(other);
	}

	/**
	 * A category 2 value (long, double) takes two slots.
	 */
	public boolean isCategory2() {
		return false;
	}

	/**
	 * Final alias of isCategory2; override that one instead.
	 */
	public final boolean isWide() {
		return isCategory2();
	}

	/**
	 * Returning this holds only because values never change; a mutable subclass would share state.
	 */
	public final Value copy() {
		return this;
	}

	/**
	 * Each as-method throws unless a subclass that supports that view overrides it, so check the
	 * kind first.
	 */
	public OffsetValue asOffsetValue() {
		throw new IllegalArgumentException("Value \"" + this + "\" is not an offset value");
	}

	public Signature asSignature() {
		throw new IllegalArgumentException("Value \"" + this + "\" is not a signature");
	}

	public Frame asFrame() {
		throw new IllegalArgumentException("Value \"" + this + "\" is not a frame");
	}

	public Label asLabel() {
		throw new IllegalArgumentException("Value \"" + this + "\" is not a label");
	}

	public Register asRegister() {
		throw new IllegalArgumentException("Value \"" + this + "\" is not a register");
	}

	public Tag asTag() {
		throw new IllegalArgumentException("Value \"" + this + "\" is not a tag");
	}
}
