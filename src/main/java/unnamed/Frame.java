/*
 * Abstract frame that holds a public offset, a ValueFrame state and its instructions, and leaves
 * its three accept methods to subclasses.
 */
package unnamed;

public abstract class Frame {
	public abstract void accept(MethodContext methodContext, BlockStatement blockStatement, FrameItemVisitor frameItemVisitor);
	public abstract void accept(MethodContext methodContext, BlockStatement blockStatement, FrameVisitor frameVisitor);
	public abstract void acceptTargets(MethodContext methodContext, BlockStatement blockStatement, OffsetRemapper offsetRemapper);
	public int offset;
	public ValueFrame state;
	public Instruction[] instructions;
}
