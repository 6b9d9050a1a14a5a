package unnamed;

/**
 * {@link NoOpVisitor} implements {@link Hook} with a method that does
 * nothing.
 */
public final class NoOpVisitor implements Hook {

    /**
     * {@code visit} does nothing.
     */
    public final void visit(Context context) {
        
    }
}
