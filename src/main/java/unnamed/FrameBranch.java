/*
 * Abstract class with a public int offset and one accept method that takes a BranchVisitor.
 */
package unnamed;

public abstract class FrameBranch {
	public abstract void accept(MethodContext methodContext, BlockStatement blockStatement, Frame frame, BranchVisitor branchVisitor);
	public int offset;
}
