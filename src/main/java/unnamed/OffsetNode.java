/*
 * Abstract class exposing one mutable public int field named offset.
 */
package unnamed;

public abstract class OffsetNode {
	public int offset;
}
