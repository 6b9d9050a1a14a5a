/*
 * Requires one accept method that takes a method context, a block, a frame, an int and an
 * instruction visitor.
 */
package unnamed;

public interface CompoundInstruction {
	void accept(MethodContext methodContext, BlockStatement blockStatement, Frame frame, int value, InstructionVisitor instructionVisitor);
}
