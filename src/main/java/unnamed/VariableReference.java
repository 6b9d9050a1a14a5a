/*
 * Class-file attribute holding two public integers, index and offset. It dispatches itself to
 * attribute visitors with its class file; the member argument is not passed on.
 */
package unnamed;

public final class VariableReference extends Attribute {

    public int index;
    public int offset;
    
    public final void accept(ClassFile ctx,
                                           Member member,
                                           AttributeVisitor visitor) {
        visitor.visit(ctx, this);
    }
}
