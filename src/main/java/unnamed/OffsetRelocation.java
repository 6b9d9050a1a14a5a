package unnamed;

/**
 * {@link OffsetRelocation} overwrites a previous branch placeholder in the
 * {@link Code} with the offset between two anchors once both are set.
 */
final class OffsetRelocation extends Relocation {
    
    private final Anchor source;
    private final Anchor from;
    private final Anchor to;
    private final Code code;

    /**
     * {@code OffsetRelocation} takes the {@link Code} to patch, the anchor of
     * the placeholder and the two anchors whose distance is written there.
     */
    public OffsetRelocation(Code code, Anchor source, Anchor from,
            Anchor to) {
        // The superclass receives a null second argument; the Code is also kept here.
        super(code, null);
        this.code = code;
        this.source = source;
        this.from = from;
        this.to = to;
    }

    /**
     * {@code execute} writes the distance from {@code from} to {@code to} as
     * four big-endian bytes at the position of {@code source} in the
     * {@link Code}.
     */
    public final void execute() {

        // Make sure our from and to indexes have been set.
        if (from.position == -1 || to.position == -1) {
            throw new RuntimeException("Cannot relocate offset branch to " +
                    "unset destination offset");
        }

        // E.g. from 10 and to 26 give 16, written as 00 00 00 10. A negative offset is written in
        // two's complement.
        int offset = to.position - from.position;

        byte[] bytes = new byte[] { (byte)(offset >> 24),
            (byte)(offset >> 16), (byte)(offset >> 8), (byte)offset };

        // Replace the place holder bits with the correct branch offset.
        System.arraycopy(bytes, 0, Code.getBytes(code),
                0xFFFF & source.position, 4);
    }
}
