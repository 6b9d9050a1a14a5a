/*
 * Assignable expression reading a named field from a target node, dispatched to expression
 * visitors, expression walkers and assignable visitors alike.
 */
package unnamed;

public final class FieldAccess extends AssignableExpression {
    public final SyntaxNode target;
    public final String name;
    /**
     * Null until set from elsewhere in the package; toString and the accept methods ignore it.
     */
    Expression resolved = null;

    public FieldAccess(SourcePosition position, SyntaxNode target, String name) {
        super(position);
        this.target = target;
        this.name = name;
    }

    public final String toString() {
        // The target is printed without a null check, so a null target throws
        // NullPointerException; target a and name b give a.b.
        return (new StringBuffer()).append(this.target.toString()).append('.').append(this.name).toString();
    }

    public final void accept(ExpressionVisitor visitor) {
        visitor.visit(this);
    }

    public final void accept(ExpressionWalker walker) {
        walker.visit(this);
    }

    public final void accept(AssignableVisitor visitor) {
        visitor.visit(this);
    }
}
