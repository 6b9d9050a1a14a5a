package unnamed;

/**
 * A method or constructor as declared: name, flags, return type, descriptor, parameters, thrown
 * types and body, and the class that declares it.
 */
public abstract class FunctionDeclarator extends Block {
	public final String name;
	public final short flags;
	public final TypeNode returnType;
	public final String descriptor;
	public final FormalParameter[] formalParameters;
	public final TypeNode[] exceptions;
	public final Block body;
	/**
	 * Null until setDeclaringClass is called; the constructor never sets it.
	 */
	private ClassDeclaration declaringClass;

	/**
	 * The arrays are stored as given, without copies, so later changes to them show through.
	 */
	protected FunctionDeclarator(Location location, String name, short flags, TypeNode returnType, String descriptor,
			FormalParameter[] formalParameters, TypeNode[] exceptions, Block body) {
		super(location);
		this.name = name;
		this.flags = flags;
		this.returnType = returnType;
		this.descriptor = descriptor;
		this.formalParameters = formalParameters;
		this.exceptions = exceptions;
		this.body = body;
	}

	public final ClassDeclaration getDeclaringClass() {
		return declaringClass;
	}

	/**
	 * Can be called again, which replaces the earlier class.
	 */
	public final void setDeclaringClass(ClassDeclaration declaringClass) {
		this.declaringClass = declaringClass;
	}
}
