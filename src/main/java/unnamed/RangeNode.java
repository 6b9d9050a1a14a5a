/*
 * Abstract class holding two public int fields, start and end, with no behavior.
 */
package unnamed;

public abstract class RangeNode {
	public int end;
	public int start;
}
