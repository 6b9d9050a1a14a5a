/*
 * Literal node holding an array of string elements, handed to the LiteralVisitor overload for
 * ArrayLiteral on accept.
 */
package unnamed;

public final class ArrayLiteral extends Literal {
    public final String[] elements;

    public ArrayLiteral(SourcePosition position, String[] elements) {
        super(position);
        this.elements = elements;
    }

    public final void accept(LiteralVisitor visitor) {
        visitor.visit(this);
    }
}
