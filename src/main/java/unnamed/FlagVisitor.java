/*
 * Forwards every expression node to Owner.compileFlag together with a fixed owner, an Anchor and a
 * strict flag. A caller can therefore pass any node to compileFlag through accept without testing
 * node types. The three values are set once in the constructor and reused unchanged for every node
 * visited. Each visit passes its node uncast, so Java picks the compileFlag overload that best
 * matches the node's static type at compile time, and each converts a CompilationException into a
 * CarriedFailure holding the owner. The visitor keeps no result: every visit returns nothing and
 * changes no field.
 */
package unnamed;

final class FlagVisitor implements ExpressionVisitor {
	
	/**
	 * Passed unchanged to every compileFlag call; this class never reads or modifies it.
	 */
	private final Anchor option;
	/**
	 * Passed through to compileFlag on every visit; this class never branches on it, so its
	 * meaning lies entirely in compileFlag.
	 */
	private final boolean strict;
	/**
	 * Used both as the first compileFlag argument and as the owner given to each CarriedFailure,
	 * so both always refer to the same object.
	 */
	private final Owner owner;

	/**
	 * Arguments are stored without checks; the order here (owner, option, strict) matches the
	 * order compileFlag receives them around the node.
	 */
	FlagVisitor(final Owner owner, final Anchor option, final boolean strict) {
		this.owner = owner;
		this.option = option;
		this.strict = strict;
	}

	public final void visit(final IntLiteral node) {
		try {
			// Only CompilationException is caught; unchecked exceptions thrown inside compileFlag
			// propagate unchanged.
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			// A visit method declares no checked exceptions, so the failure is rethrown as
			// CarriedFailure, which must be unchecked; callers handle that, not CompilationException.
			throw new CarriedFailure(owner, cause);
		}
	}

	/**
	 * Unlike the compiling visitor, no visit here casts its node to Expression, so each node type
	 * may reach its own compileFlag overload; removing one leaves the call bound to whichever
	 * remaining overload accepts a supertype, if any.
	 */
	public final void visit(final BytecodeBlock node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final UnaryOperation node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final BinaryOperation node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final CastExpression node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final LogicalOperation node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final TagExpression node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final TypeLiteral node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final ConditionalExpression node) {
		try {
			// A failure midway leaves whatever compileFlag did before throwing in place; nothing
			// here rolls it back.
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final TypeCheck node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final FieldAssignment node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final ArrayAccess node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final MethodCall node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final ClassInstanceCreation node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final FieldAccess node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final InterfaceMethodCall node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final VariableReference node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final StringValue node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final StaticMethodCall node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final ChildExpression node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final MemberDefinition node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	/**
	 * Comparison and the node types after it are handled identically; any node type added to
	 * ExpressionVisitor needs another method of this same shape here, since this final class must
	 * implement them all.
	 */
	public final void visit(final Comparison node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final ArrayAssignment node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final DiscardedValue node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final NewArray node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final ObjectClass node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	/**
	 * OuterClone takes the same path as every other node here; no node type gets special handling
	 * in this visitor.
	 */
	public final void visit(final OuterClone node) {
		try {
			Owner.compileFlag(owner, node, option, strict);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
}
