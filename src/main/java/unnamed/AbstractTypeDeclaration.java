package unnamed;

/**
 * A type declared in the program: its modifiers, its name, the scope that encloses it and, once
 * resolved, its type.
 */
public abstract class AbstractTypeDeclaration extends Block {
	protected final short modifiers;
	protected final String name;
	private Scope enclosingScope;
	/**
	 * Null until code in this package assigns it; nothing in this class sets it.
	 */
	TypeInfo resolvedType;

	protected AbstractTypeDeclaration(Location location, short modifiers, String name) {
		super(location);
		this.modifiers = modifiers;
		this.name = name;
	}

	/**
	 * The name stays null, so getName and getQualifiedName return null.
	 */
	protected AbstractTypeDeclaration(Location location, short modifiers) {
		this(location, modifiers, null);
	}

	public String getName() {
		return name;
	}

	/**
	 * Same as getName here; it is not final, so a subclass can return a longer name.
	 */
	public String getQualifiedName() {
		return name;
	}

	public final Scope getEnclosingScope() {
		return enclosingScope;
	}

	public final void setEnclosingScope(Scope enclosingScope) {
		this.enclosingScope = enclosingScope;
	}

	/**
	 * Always throws, so code after a call never runs.
	 */
	protected final void compileError(String message) throws CompileException {
		throw new CompileException(message, getLocation());
	}
}
