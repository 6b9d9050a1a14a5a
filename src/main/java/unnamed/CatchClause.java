/*
 * Syntax node that pairs an exception type with its handler block. The constructor registers the
 * clause in the type's usages and as an item of the block. The enclosing statement can be set only
 * once.
 */
package unnamed;

public final class CatchClause extends SyntaxNode implements Scope {
    public final TypeExpression exceptionType;
    public final NodeList handlerBlock;
    private Return enclosingStatement = null;

    public CatchClause(Source source, TypeExpression exceptionType, NodeList handlerBlock) {
        super(source);

        this.exceptionType = exceptionType;
        exceptionType.usages.add(this);
        this.handlerBlock = handlerBlock;
        handlerBlock.addItem(this);
    }

    public final void setEnclosingStatement(Return enclosingStatement) {
        // Setting the same object again is allowed. Once a value is set, any different value,
        // including null, throws.
        if (this.enclosingStatement != null && enclosingStatement != this.enclosingStatement) {
            throw new RuntimeException("Enclosing TYR statement already set for catch clause " + toString() +
                    " at " + getPosition());
        }
        this.enclosingStatement = enclosingStatement;
    }

    public final Scope getEnclosingStatement() {
        return this.enclosingStatement;
    }
}
