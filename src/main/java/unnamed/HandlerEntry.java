/*
 * Abstract holder of three public int fields, with no behaviour.
 */
package unnamed;

public abstract class HandlerEntry {
	public int end;
	public int handler;
	public int start;
}
