package unnamed;

/**
 * A reference to a class, resolved through its resolver.
 */
public abstract class Reference {
	protected final ClassResolver resolver;
	protected final String name;

	/**
	 * Both fields are final and set only here.
	 */
	protected Reference(ClassResolver resolver, String name) {
		this.resolver = resolver;
		this.name = name;
	}
}
