/*
 * Routes each visited class to one of two visitors by matching its name. A non-null match result
 * selects thenVisitor and null selects elseVisitor.
 */
package unnamed;

public final class ConditionalVisitor implements ClassVisitor {

    private final NameMatcher condition;
    private final ClassVisitor thenVisitor;
    private final ClassVisitor elseVisitor;

    public ConditionalVisitor(NameMatcher condition,
                              ClassVisitor thenVisitor,
                              ClassVisitor elseVisitor) {
        this.condition   = condition;
        this.thenVisitor = thenVisitor;
        this.elseVisitor = elseVisitor;
    }
    

    // Implementations for ClassVisitor.

    public final void visitClass(ClassFile object) {
        Object value = this.condition.match(object.getName());

        ClassVisitor delegate = value != null ?
            this.thenVisitor : this.elseVisitor;

        // Either visitor may be null, and then classes on that branch are skipped.
        if (delegate != null) {
            delegate.visitClass(object);
        }
    }
}
