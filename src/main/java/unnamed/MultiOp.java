package unnamed;

/**
 * {@link MultiOp} holds a list of {@link Instruction}s; its encoded kind is
 * 251 plus their count.
 */
public final class MultiOp extends StackMapEntry {

    /**
     * Only the first count entries of ops are used. The count can differ from ops.length when set
     * directly.
     */
    public int count;
    public Instruction[] ops;
    
    public MultiOp() {
    }

    /**
     * {@code MultiOp} derives the count from an encoded kind.
     */
    public MultiOp(int kind) {
        // Takes an encoded kind: 254 gives count 3, and size() returns 254 again.
        count = kind + 1 - 252;
    }

    public MultiOp(Instruction[] theOps) {
        // The count is taken from the array length.
        this(theOps.length, theOps);
    }

    private MultiOp(int theCount, Instruction[] theOps) {
        count = theCount;
        ops = theOps;
    }

    /**
     * {@code visitOps} passes each instruction to the
     * {@link InstructionVisitor}.
     */
    public final void visitOps(Context context, BlockStatement block,
            Environment environment, int bci, InstructionVisitor visitor) {
        // ops must hold at least count entries.
        for (int i = 0; i < count; i++) {
            ops[i].accept(context, block, environment, bci, visitor);
        }
    }

    /**
     * {@code size} returns the encoded kind, 251 plus the count.
     */
    public final int size() {
        // Equals 251 + count, e.g. count 3 gives 254.
        return 252 + count - 1;
    }

    /**
     * {@code accept} visits the {@link OpVisitor} on the {@link MultiOp}.
     */
    public final void accept(Context context, BlockStatement block,
            Environment stack, int sequence, OpVisitor visitor) {
        visitor.visitMulti(context, block, stack, sequence, this);
    }

    /**
     * {@code equals} returns true if two {@link MultiOp}s are the same in
     * structure and composition
     */
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }

        // The super.equals gauarentees the same class instance
        MultiOp other = (MultiOp)obj;

        // Class and length were already checked by super.equals. Counts are compared first so both
        // ops arrays are indexed within count.
        if (length == other.length) {
            if (count == other.count) {

                for (int i = 0; i < count; i++) {
                    if (!ops[i].equals(other.ops[i])) {
                        return false;
                    }
                }

                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * {@code hashCode} returns an {@code int} hash code for id {@link
     * MultiOp}.
     */
    public final int hashCode() {
        int code = super.hashCode();

        // XOR makes the hash independent of operation order.
        for (int i = 0; i < count; i++) {
            code ^= ops[i].hashCode();
        }

        return code;
    }

    /**
     * {@code toString} returns a string representation for the {@link
     * MultiOp} instruction.
     */
    public final String toString() {
        StringBuffer res =
            new StringBuffer(super.toString()).append("Var: ...");

        for (int i = 0; i < count; i++) {
            res = res.append('[').append(ops[i].toString()).append(']');
        }

        res.append(", Stack: (empty)");

        return res.toString();
    }

}
