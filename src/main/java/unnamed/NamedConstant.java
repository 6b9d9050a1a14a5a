/*
 * Abstract base whose only constructor takes a String name and keeps nothing.
 */
package unnamed;

public abstract class NamedConstant {
	protected NamedConstant(String name) {
	}
}
