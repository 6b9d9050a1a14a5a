/*
 * Abstract holder of two public int bounds, end and start, unchecked.
 */
package unnamed;

public abstract class LocalRange {
	public int end;
	public int start;
}
