package unnamed;

/**
 * An expression that can be assigned to.
 */
public abstract class AssignableExpression extends Expression {
	protected AssignableExpression(SourcePosition position) {
		super(position);
	}
}
