package unnamed;

/**
 * Holds count instructions emitted in order with a running position.
 */
public final class InstructionBlock extends Statement {

    public int count;
    public StackMapEntry[] instructions;

    public InstructionBlock() {
    }

    public InstructionBlock(StackMapEntry[] instructions) {
        this(instructions.length, instructions);
    }

    private InstructionBlock(int count, StackMapEntry[] instructions) {
        this.count = count;
        this.instructions = instructions;
    }

    public final void accept(Context context, BlockStatement block,
            Environment environment, StmtVisitor visitor) {
        visitor.visitBlock(context, block, environment, this);
    }

    /**
     * {@code emit} passes each instruction to the visitor with a running
     * position: the sum of the lengths so far, plus one for every
     * instruction after the first.
     */
    public final void emit(Context context, BlockStatement block,
            Environment environment, OpVisitor visitor) {
        int position = 0;

        for (int i = 0; i < count; i++) {
            StackMapEntry inst = instructions[i];
            // E.g. lengths 3, 2 and 4 give positions 3, 6 and 11.
            position += inst.length + (i == 0 ? 0 : 1);
            inst.accept(context, block, environment, position, visitor);
        }
    }

}
