/*
 * Interface with two callbacks that share context, block, frame and int arguments, one taking an
 * InstructionVisitor and one an OffsetRemapper.
 */
package unnamed;

public interface PairedInstruction {
	void accept(MethodContext methodContext, BlockStatement blockStatement, Frame frame, int value, InstructionVisitor instructionVisitor);
	void acceptSecond(MethodContext methodContext, BlockStatement blockStatement, Frame frame, int value, OffsetRemapper offsetRemapper);
}
