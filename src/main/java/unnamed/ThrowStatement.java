/*
 * Abstract class holding one public int field, offset, with no behavior.
 */
package unnamed;

public abstract class ThrowStatement {
	public int offset;
}
