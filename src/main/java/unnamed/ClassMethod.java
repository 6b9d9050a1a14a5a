package unnamed;

/**
 * A method of a class type.
 */
public abstract class ClassMethod {
	/**
	 * Fixed at construction; subclasses can read it but not reassign it.
	 */
	protected final TypeInfo declaringType;

	protected ClassMethod(TypeInfo declaringType) {
		this.declaringType = declaringType;
	}
}
