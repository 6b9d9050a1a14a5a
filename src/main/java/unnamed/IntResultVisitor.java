/*
 * Computes an int for each expression node through Owner and returns it in the first slot of a
 * caller-supplied array, because visit methods return void. IntLiteral, MemberDefinition,
 * Comparison, ArrayAssignment, DiscardedValue and NewArray go to Owner.measure, and OuterClone
 * goes to Owner.measureOuterClone; these seven rethrow failures as CarriedFailure. Every other
 * node type goes to Owner.measureSimple, called without a try block. The value is in results[0]
 * once the visit returns, and no other slot is ever written.
 */
package unnamed;

final class IntResultVisitor implements ExpressionVisitor {

	/**
	 * Shared with the caller rather than copied, so the caller sees each stored value; it must
	 * have at least one element, or every visit throws ArrayIndexOutOfBoundsException.
	 */
	private final int[] results;
	private final Owner owner;

	/**
	 * Reusing one array across visits overwrites results[0] each time, so read it before the next
	 * visit.
	 */
	IntResultVisitor(final Owner owner, final int[] results) {
		this.owner = owner;
		this.results = results;
	}

	/**
	 * measure can throw CompilationException, so it is wrapped in CarriedFailure; on failure
	 * results[0] keeps its previous value.
	 */
	public final void visit(final IntLiteral node) {
		try {
			results[0] = Owner.measure(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final BytecodeBlock node) {
		// measureSimple is called without a try, so a CompilationException from it would not be
		// wrapped as CarriedFailure.
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final UnaryOperation node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final BinaryOperation node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final CastExpression node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final LogicalOperation node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final TagExpression node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final TypeLiteral node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final ConditionalExpression node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final TypeCheck node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final FieldAssignment node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final ArrayAccess node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final MethodCall node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final ClassInstanceCreation node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final FieldAccess node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final InterfaceMethodCall node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final VariableReference node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final StringValue node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final StaticMethodCall node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final ChildExpression node) {
		results[0] = Owner.measureSimple(owner, node);
	}

	public final void visit(final MemberDefinition node) {
		try {
			results[0] = Owner.measure(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final Comparison node) {
		try {
			results[0] = Owner.measure(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final ArrayAssignment node) {
		try {
			results[0] = Owner.measure(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final DiscardedValue node) {
		try {
			results[0] = Owner.measure(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
	
	public final void visit(final NewArray node) {
		try {
			results[0] = Owner.measure(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}

	public final void visit(final ObjectClass node) {
		// ObjectClass is the one node after ChildExpression that uses measureSimple, so its call
		// is not wrapped.
		results[0] = Owner.measureSimple(owner, node);
	}
	
	public final void visit(final OuterClone node) {
		try {
			// OuterClone has its own measuring method, unlike every other node type here.
			results[0] = Owner.measureOuterClone(owner, node);
		}
		catch (CompilationException cause) {
			throw new CarriedFailure(owner, cause);
		}
	}
}
