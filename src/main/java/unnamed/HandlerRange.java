/*
 * Abstract holder of two public int fields, start and end.
 */
package unnamed;

public abstract class HandlerRange {
	public int end;
	public int start;
}
