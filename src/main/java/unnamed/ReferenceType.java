package unnamed;

/**
 * A reference value type: the class it names, or null for the null type, and whether the class is
 * resolved.
 */
public final class ReferenceType extends Value implements ValueType {
	public final String name;
	public final MethodContext context;
	public final boolean resolved;

	public ReferenceType(String name, MethodContext context, boolean resolved) {
		this.name = name;
		this.context = context;
		this.resolved = resolved;
	}

	public int computationalType() {
		return 5;
	}

	/**
	 * The same class stays; two different classes generalize to java/lang/Object.
	 */
	public Value generalize(Value other) {
		// Two null names count as equal. A different name, or a value that is not a ReferenceType,
		// gives objectType.
		if (other instanceof ReferenceType && (name == null ? ((ReferenceType) other).name == null : name.equals(((ReferenceType) other).name)))
			return this;
		return TypeResolver.objectType;
	}
}
