/*
 * Instruction of fixed size 5 that sends each of its three accept variants to its own visitor
 * method and prints as "n".
 */
package unnamed;

public final class FixedOp extends Instruction implements MethodInstruction {

    public final int size() {
        return 5;
    }

    public final void accept(MethodContext context, BlockStatement block,
            Frame environment, int bci, InstructionVisitor visitor) {
        visitor.visitSingle(context, block, environment, bci, this);
    }

    public final void acceptRange(MethodContext context, BlockStatement block,
            Frame environment, int bci, int index,
            InstructionVisitor visitor) {
        // The index argument is not passed on; visitRange receives only the context, block, frame,
        // bci and this instruction.
        visitor.visitRange(context, block, environment, bci, this);
    }

    public final void acceptAlternate(MethodContext context, BlockStatement block,
            Frame environment, int bci, int index,
            InstructionVisitor visitor) {
        visitor.visitAlternate(context, block, environment, bci, this);
    }

    public final String toString() {
        return "n";
    }
}
