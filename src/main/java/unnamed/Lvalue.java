/*
 * Abstract base whose only constructor takes a Location and keeps nothing.
 */
package unnamed;

public abstract class Lvalue {
	protected Lvalue(Location location) {
	}
}
