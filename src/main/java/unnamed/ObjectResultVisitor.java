/*
 * Determines the Type of each expression node through a static Owner helper and returns it in slot
 * 0 of a caller-supplied array, as visit methods cannot return a value. Most node types go to an
 * overload of Owner.typeOf. IntLiteral, BytecodeBlock, ConditionalExpression, MemberDefinition,
 * Comparison, ArrayAssignment, DiscardedValue, NewArray and OuterClone each have a dedicated
 * helper instead. The calls to IntLiteral, TypeLiteral, MethodCall, StringValue, ChildExpression,
 * Comparison and ObjectClass are not wrapped in a try; every other call turns a
 * CompilationException into a CarriedFailure holding the owner.
 */
package unnamed;

final class ObjectResultVisitor implements ExpressionVisitor {
	
	/**
	 * Shared with the caller, not copied; it needs at least one element, and a stored Type stays
	 * until the next successful visit replaces it.
	 */
	private final Type[] results;
	/**
	 * Passed to every helper and given to each CarriedFailure.
	 */
	private final Owner owner;

	ObjectResultVisitor(final Owner owner, final Type[] results) {
		this.owner = owner;
		this.results = results;
	}

	/**
	 * typeOfIntLiteral declares no checked exception, so this case and the other unwrapped ones
	 * store directly. If a helper starts throwing CompilationException, wrap it in CarriedFailure
	 * like the rest.
	 */
	public final void visit(final IntLiteral node) {
		results[0] = Owner.typeOfIntLiteral(owner, node);
	}

	/**
	 * Failures are rethrown as CarriedFailure, which must be unchecked since visit declares nothing;
	 * results[0] is then left as it was.
	 */
	public final void visit(final BytecodeBlock node) {
		try {
			results[0] = Owner.typeOfBytecodeBlock(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final UnaryOperation node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final BinaryOperation node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final CastExpression node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final LogicalOperation node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final TagExpression node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final TypeLiteral node) {
		// TypeLiteral resolves to a typeOf overload called with no try, so unlike the wrapped
		// typeOf calls, a CompilationException from it would pass unwrapped.
		results[0] = Owner.typeOf(owner, node);
	}

	public final void visit(final ConditionalExpression node) {
		try {
			results[0] = Owner.typeOfConditional(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final TypeCheck node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final FieldAssignment node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final ArrayAccess node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final MethodCall node) {
		// MethodCall is the unwrapped typeOf case among the call nodes; InterfaceMethodCall and
		// StaticMethodCall below are wrapped.
		results[0] = Owner.typeOf(owner, node);
	}

	public final void visit(final ClassInstanceCreation node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final FieldAccess node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final InterfaceMethodCall node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final VariableReference node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final StringValue node) {
		results[0] = Owner.typeOf(owner, node);
	}

	public final void visit(final StaticMethodCall node) {
		try {
			results[0] = Owner.typeOf(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final ChildExpression node) {
		results[0] = Owner.typeOf(owner, node);
	}

	public final void visit(final MemberDefinition node) {
		try {
			results[0] = Owner.typeOfMember(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final Comparison node) {
		// Comparison and IntLiteral are the two dedicated helpers called without a try.
		results[0] = Owner.typeOfComparison(owner, node);
	}
	
	public final void visit(final ArrayAssignment node) {
		try {
			results[0] = Owner.typeOfArrayAssignment(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final DiscardedValue node) {
		try {
			results[0] = Owner.typeOfDiscarded(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final NewArray node) {
		try {
			results[0] = Owner.typeOfNewArray(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final ObjectClass node) {
		// ObjectClass uses plain typeOf rather than a dedicated helper and stores its result
		// unwrapped.
		results[0] = Owner.typeOf(owner, node);
	}
	
	public final void visit(final OuterClone node) {
		try {
			// OuterClone gets a dedicated helper here, as it gets measureOuterClone in
			// IntResultVisitor.
			results[0] = Owner.typeOfOuterClone(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
}
