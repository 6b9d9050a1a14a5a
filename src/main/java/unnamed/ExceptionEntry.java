/*
 * Abstract holder of four public int fields, with no behaviour.
 */
package unnamed;

public abstract class ExceptionEntry {
	public int end;
	public int handler;
	public int start;
	public int catchType;
}
