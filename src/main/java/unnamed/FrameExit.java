/*
 * Abstract class with a public int offset and one accept method that takes an EdgeVisitor.
 */
package unnamed;

public abstract class FrameExit {
	public abstract void accept(MethodContext methodContext, BlockStatement blockStatement, Frame frame, EdgeVisitor edgeVisitor);
	public int offset;
}
