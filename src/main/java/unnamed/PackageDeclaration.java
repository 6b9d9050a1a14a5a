package unnamed;

/**
 * The package declaration of a compilation unit.
 */
public abstract class PackageDeclaration {
	/**
	 * The field is public and not final, so any code may set or change it.
	 */
	public String packageName;
}
