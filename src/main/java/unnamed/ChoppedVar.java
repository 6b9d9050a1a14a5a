package unnamed;

/**
 * {@link ChoppedVar} is a {@link StackMapEntry} whose kind is 251 minus the
 * chopped count.
 */
public final class ChoppedVar extends StackMapEntry {

    /**
     * Stored so that size() returns 251 minus this value.
     */
    private int chopped;

    public ChoppedVar() {
    }

    public ChoppedVar(int kind) {
        // Takes an encoded kind: 248 gives chopped 3, and size() returns 248 again.
        chopped = 251 - kind;
    }

    /**
     * Overloading picks this constructor for a byte argument, which is stored as the chopped count
     * directly.
     */
    public ChoppedVar(byte chopped) {
        this.chopped = chopped;
    }

    /**
     * {@code size} returns the encoded kind, 251 minus the chopped count.
     */
    public final int size() {
        return 251 - chopped;
    }
    
    /**
     * {@code accept} visits the {@link OpVisitor} on the {@link ChoppedVar}.
     */
    public final void accept(Context context, BlockStatement block,
            Environment stack, int sequence, OpVisitor visitor) {
        visitor.visitChopped(context, block, stack, sequence, this);
    }

    /**
     * {@code equals} returns true if two {@link ChoppedVar}s are the same in
     * structure and composition
     */
    public final boolean equals(Object a) {
        if (!super.equals(a)) {
            return false;
        }

        ChoppedVar other = (ChoppedVar)a;

        // Class and length were already checked by super.equals.
        return length == other.length && chopped == other.chopped;
    }

    /**
     * {@code hashCode} returns a hashCode for the {@link ChoppedVar}.
     */
    public final int hashCode() {
        // Adds chopped to the base hash, matching equals.
        return super.hashCode() ^ chopped;
    }

    /**
     * {@code toString} returns a string representation for the {@link
     * ChoppedVar} instruction.
     */
    public final String toString() {
        return new StringBuffer().append(super.toString()).
            append("Var: (chopped ").append(chopped).
            append("), Stack: (empty)").toString();
    }

}
