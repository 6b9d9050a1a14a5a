/*
 * Abstract class with a public int offset and one accept method that takes a CaseVisitor.
 */
package unnamed;

public abstract class FrameSwitch {
	public abstract void accept(MethodContext methodContext, BlockStatement blockStatement, Frame frame, CaseVisitor caseVisitor);
	public int offset;
}
