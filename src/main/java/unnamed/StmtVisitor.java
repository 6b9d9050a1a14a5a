/*
 * Visitor with two abstract methods, one for array entries and one for instruction blocks, sharing
 * context, statement and environment.
 */
package unnamed;

public interface StmtVisitor {
	void visitArrayEntries(Context context, BlockStatement blockStatement, Environment environment, ArrayEntries arrayEntries);
	void visitBlock(Context context, BlockStatement blockStatement, Environment environment, InstructionBlock instructionBlock);
}
