/*
 * An abstract base holding two public, mutable ints, offset and target.
 */
package unnamed;

public abstract class BreakStatement {
	public int offset;
	public int target;
}
