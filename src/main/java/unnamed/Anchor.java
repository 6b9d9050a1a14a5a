/*
 * An abstract base that gives each subclass one public, mutable int position.
 */
package unnamed;

public abstract class Anchor {
	public int position;
}
