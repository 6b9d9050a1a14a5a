/*
 * Abstract named node that holds a line, a name index and a type index. The two indexes become
 * strings only through the Context passed to getName and getType. It also carries a flags word and
 * child statements.
 */
package unnamed;

public abstract class BaseNode implements Named {

    public int line;
    public int nameIndex;
    public int typeIndex;
    public int flags;
    public Statement[] children;

    protected BaseNode() {
    }


    public abstract void accept(Context context, StmtVisitor visitor);

    public final int getLine() {
        return line;
    }

    public final String getName(Context context) {
        return context.getString(nameIndex);
    }

    public final String getType(Context context) {
        return context.getString(typeIndex);
    }
}
