package unnamed;

/**
 * {@link StackMapEntry} is the base of entries that carry a {@code length}
 * and an encoded kind, such as {@link ChoppedVar} and {@link MultiOp}.
 */
public abstract class StackMapEntry {

    /**
     * Compared by equals and hashCode. InstructionBlock.emit also adds it to the running position.
     */
    public int length;

    /**
     * {@code size} returns the encoded kind of the entry.
     */
    public abstract int size();

    /**
     * {@code accept} passes the entry to the matching method of the
     * {@link OpVisitor}.
     */
    public abstract void accept(Context context, BlockStatement block,
            Environment stack, int sequence, OpVisitor visitor);

    /**
     * {@code equals} returns true if both objects are of the same class and
     * have the same {@code length}.
     */
    public boolean equals(Object a) {
        // Classes must match exactly; subclasses call this first and then cast safely.
        if (a == null || getClass() != a.getClass()) {
            return false;
        }

        StackMapEntry other = (StackMapEntry)a;
        // The kind that size() returns is not compared, so two entries of one class with the same
        // length are equal.
        return length == other.length;
    }

    /**
     * {@code hashCode} returns an {@code int} hash code for id {@link
     * StackMapEntry}.
     */
    public int hashCode() {
        // Uses the same fields as equals, so equal entries hash alike.
        return getClass().hashCode() ^ length;
    }

    /**
     * {@code toString} returns a string with information about the current
     * instruction.
     */
    public String toString() {
        // Only the length is shown; for example, length 3 gives "[3] " with a trailing space.
        return new StringBuffer().append("[").append(length).
            append("] ").toString();
    }

}
