/*
 * Statement node holding a single name, fixed at construction, and dispatched to statement
 * visitors.
 */
package unnamed;

/**
 * A statement that carries a name.
 */
public class NameExpression extends Statement {

    public final String name;    

    public NameExpression(Location location, String name) {
        super(location);
        this.name = name;
    }

    public final void accept(StatementVisitor visitor) {
        visitor.visit(this);
    }
}
