/*
 * Routes every expression node to the static Owner.compile method on behalf of one fixed owner, so
 * a caller can compile any node by calling accept with this visitor instead of switching on node
 * type. Each visit method does the same steps: pass the stored owner and the node to compile,
 * return nothing on success, and convert a CompilationException into a CarriedFailure that also
 * holds the owner. No state changes after construction, so one instance can serve any number of
 * nodes of the same owner.
 */
package unnamed;

// Compiles each node through the owner, rethrowing compilation errors wrapped.
final class ExpressionCompilingVisitor implements ExpressionVisitor {
	
	/**
	 * The owner passed to every compile call and handed to every CarriedFailure; it is fixed at
	 * construction and never replaced.
	 */
	private final Owner target;

	/**
	 * No null check is made here; a null owner is simply passed on to each compile call.
	 */
	ExpressionCompilingVisitor(final Owner target) {
		this.target = target;
	}

	/**
	 * A visit method declares no checked exceptions, so CompilationException is rethrown as
	 * CarriedFailure, which must therefore be unchecked. The cast selects the Expression overload
	 * of compile; dropping it could bind a more specific overload if one exists.
	 */
	public final void visit(final IntLiteral node) {
		// Only CompilationException is caught, so unchecked exceptions and errors from compile
		// pass through unwrapped.
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			// Both the owner and the original exception go into the wrapper, so the failure leaves
			// this visitor with the context it arose in.
			throw new CarriedFailure(target, cause);
		}
	}

	/**
	 * Unlike most visits, the node is passed without a cast, so Java picks the compile overload
	 * that best matches BytecodeBlock at compile time; adding or removing such an overload changes
	 * which code runs here.
	 */
	public final void visit(final BytecodeBlock node) {
		try {
			Owner.compile(target, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final UnaryOperation node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final BinaryOperation node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final CastExpression node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final LogicalOperation node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final TagExpression node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final TypeLiteral node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	/**
	 * Also uncast: ConditionalExpression reaches the most specific matching compile overload, not
	 * necessarily the one the cast visits reach.
	 */
	public final void visit(final ConditionalExpression node) {
		try {
			Owner.compile(target, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final TypeCheck node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final FieldAssignment node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final ArrayAccess node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final MethodCall node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final ClassInstanceCreation node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final FieldAccess node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final InterfaceMethodCall node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	/**
	 * VariableReference is likewise passed uncast; these uncast visits and the overloads Owner
	 * provides must be kept in step when either side changes.
	 */
	public final void visit(final VariableReference node) {
		try {
			Owner.compile(target, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final StringValue node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final StaticMethodCall node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final ChildExpression node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	/**
	 * MemberDefinition, Comparison, ArrayAssignment, DiscardedValue, NewArray and ObjectClass
	 * follow the same cast-to-Expression path as most of the others, so they all reach one shared
	 * compile overload.
	 */
	public final void visit(final MemberDefinition node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}
	
	public final void visit(final Comparison node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}
	
	public final void visit(final ArrayAssignment node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}
	
	public final void visit(final DiscardedValue node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}
	
	public final void visit(final NewArray node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}

	public final void visit(final ObjectClass node) {
		try {
			Owner.compile(target, (Expression) node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}
	
	public final void visit(final OuterClone node) {
		try {
			// Uncast, so the most specific compile overload for OuterClone runs; failures still
			// surface as CarriedFailure.
			Owner.compile(target, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(target, cause);
		}
	}
}
