/*
 * Abstract base whose two constructors take a position or a type and keep neither.
 */
package unnamed;

public abstract class Literal {
	protected Literal(SourcePosition sourcePosition) {
	}
	protected Literal(Type type) {
	}
}
