/*
 * Abstract base whose only constructor takes a Location and keeps nothing.
 */
package unnamed;

public abstract class OperatorExpression {
	protected OperatorExpression(Location location) {
	}
}
