/*
 * Abstract class holding one public int field, offset, with no behavior.
 */
package unnamed;

public abstract class ReturnStatement {
	public int offset;
}
