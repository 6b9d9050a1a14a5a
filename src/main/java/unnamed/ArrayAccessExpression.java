/*
 * Represents an indexed array element as an assignable expression node. It holds the array and
 * index subexpressions, prints them as array[index], and hands itself to atom, rvalue and lvalue
 * visitors.
 */
package unnamed;

/**
 * An array access expression.
 */
public final class ArrayAccessExpression extends Lvalue {

    public final Rvalue array;
    public final Rvalue index;  
    

    public ArrayAccessExpression(Location location,
                                   Rvalue array,
                                   Rvalue index) {
        super(location);
        this.array = array;
        this.index = index;
    }

    /**
     * array must be non-null because its toString is called directly; a null index would print as
     * null. For example, array a and index i give a[i].
     */
    public final String toString() {
        return new StringBuffer()
            .append(this.array.toString())
            .append('[')
            .append(this.index)
            .append(']').toString();
    }

    public final void accept(AtomVisitor visitor) {
        visitor.visit(this);
    }

    public final void accept(RvalueVisitor visitor) {
        visitor.visit(this);
    }

    public final void accept(LvalueVisitor visitor) {
        visitor.visit(this);
    }
}
