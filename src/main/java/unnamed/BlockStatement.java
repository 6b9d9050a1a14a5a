/*
 * Method-table member that dispatches itself to member visitors and passes an attribute visitor
 * over its attributes in order.
 */
package unnamed;

/**
 * A member whose attributes can be visited.
 */
public final class BlockStatement extends ProgramMember
    implements MethodEntry {

    public BlockStatement() {
    }

    public final void accept(ClassFile context, MemberVisitor visitor) {
        visitor.visit(context, this);
    }

    public final void visitChildren(ClassFile context,
                                              AttributeVisitor visitor) {
        // Only the first attributeCount slots are visited, so a count of zero visits none.
        for (int i = 0 ; i < this.attributeCount; i++) {
            this.attributes[i].accept(context, this, visitor);
        }
    }
}
