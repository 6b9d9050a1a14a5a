/*
 * An abstract base with three public, mutable ints: start, end and offset.
 */
package unnamed;

public abstract class ConditionalStatement {
	public int end;
	public int offset;
	public int start;
}
