package unnamed;

/**
 * A constructor as declared, with the constructor invocation that starts its body, if any.
 */
public class ConstructorDeclarator extends FunctionDeclarator {
	public final ConstructorInvocation invocation;

	public ConstructorDeclarator(Location location, String descriptor, short flags, FormalParameter[] formalParameters,
			TypeNode[] exceptions, ConstructorInvocation invocation, Block body) {
		// The name is always <init>, the name the class file gives every constructor.
		super(location, "<init>", flags, null, descriptor, formalParameters, exceptions, body);
		this.invocation = invocation;
	}
}
