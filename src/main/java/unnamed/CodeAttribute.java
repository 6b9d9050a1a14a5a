/*
 * Keeps public code, codeLength, maxStack and maxLocals fields for callers to read and set. Its
 * abstract accept overloads take a context and a block statement, and differ only in what they
 * pass them to: an attribute, exception or instruction visitor, or a partial evaluator with a
 * start and end. exceptionsAccept and instructionsAccept take a ClassFile instead, some of them
 * with a start and end.
 */
package unnamed;

public abstract class CodeAttribute extends Frame implements AttributeModel {
	public abstract void accept(Context context, BlockStatement blockStatement, AttributeVisitor attributeVisitor);
	public abstract void accept(Context context, BlockStatement blockStatement, ExceptionVisitor exceptionVisitor);
	public abstract void accept(Context context, BlockStatement blockStatement, InstructionVisitor instructionVisitor);
	public abstract void accept(Context context, BlockStatement blockStatement, int start, int end, PartialEvaluator partialEvaluator);
	public abstract void exceptionsAccept(ClassFile classFile, BlockStatement blockStatement, BranchRewriter branchRewriter);
	public abstract void exceptionsAccept(ClassFile classFile, BlockStatement blockStatement, int start, int end, ExceptionVisitor exceptionVisitor);
	public int codeLength;
	public int maxStack;
	public int maxLocals;
	public byte[] code;
	public abstract void instructionsAccept(ClassFile context, BlockStatement method, int start, int end, BranchRewriter visitor);
}
