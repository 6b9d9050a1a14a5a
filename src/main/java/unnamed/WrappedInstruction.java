/*
 * Interface with one accept method taking a context, block, frame, int and instruction visitor.
 */
package unnamed;

public interface WrappedInstruction {
	void accept(MethodContext methodContext, BlockStatement blockStatement, Frame frame, int value, InstructionVisitor instructionVisitor);
}
