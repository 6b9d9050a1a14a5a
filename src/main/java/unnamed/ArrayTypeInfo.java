package unnamed;

/**
 * An array type; cloning an array gives the same array type.
 */
public abstract class ArrayTypeInfo extends TypeInfo {
	static TypeInfo returnTypeOf(ArrayTypeInfo type) {
		return type;
	}
}
