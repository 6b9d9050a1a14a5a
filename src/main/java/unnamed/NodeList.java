/*
 * Ordered container of block items backed by a Vector. addItem and addAllAndVisit also set each
 * item's parent list to this container; appendAll only appends.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class NodeList extends NodeContainer {
    public final Vector items = new Vector();

    public NodeList(Source source) {
        super(source);
    }

    public final void addItem(BlockItem item) {
        this.items.addElement(item);

        item.setParentList(this);
    }

    public final void addAllAndVisit(Vector items) {
        Enumeration enumeration = items.elements();
        while (enumeration.hasMoreElements()) {
            this.items.addElement(enumeration.nextElement());
        }

        enumeration = items.elements();
        // Parents are set in a second pass after every element has been appended, so an element
        // that is not a BlockItem fails the cast only after it has been added.
        while (enumeration.hasMoreElements()) {
            ((BlockItem) enumeration.nextElement()).setParentList(this);
        }
    }

    public final void appendAll(Vector items) {
        Enumeration enumeration = items.elements();
        while (enumeration.hasMoreElements()) {
            this.items.addElement(enumeration.nextElement());
        }
    }

    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
