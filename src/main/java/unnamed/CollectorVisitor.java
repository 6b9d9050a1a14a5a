/*
 * Appends each visited class file to the caller's Vector, so results build up there across visits.
 */
package unnamed;

import java.util.Vector;

public final class CollectorVisitor extends VisitorAdapter
        implements ClassVisitor {

    private final Vector items;

    public CollectorVisitor(Vector items) {
        this.items = items;
    }
    

    public final void visitClass(ClassFile object) {
        this.items.addElement(object);
    }
}
