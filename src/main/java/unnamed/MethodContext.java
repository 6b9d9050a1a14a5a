/*
 * Abstract class holding a public int range and a target array with its own count, plus four
 * abstract accept hooks for different visitor kinds.
 */
package unnamed;

public abstract class MethodContext {
	public abstract void accept(ContextVisitor node);
	public abstract void accept(HandlerVisitor node);
	public abstract void accept(StatementVisitor node);
	public abstract void acceptBlocks(OffsetRemapper node);
	public int end;
	public int start;
	public int[] targets;
	public int targetCount;
}
