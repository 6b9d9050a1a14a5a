/*
 * Abstract holder of two public int bounds, end and start.
 */
package unnamed;

public abstract class LineRange {
	public int end;
	public int start;
}
