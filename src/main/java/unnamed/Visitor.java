package unnamed;

/**
 * One overload per node class. The overload is chosen from the argument's static type, so callers
 * need the concrete type.
 */
public interface Visitor {

    /**
     * {@code visit} is called with each node visited; there is one method
     * per node class.
     */
    void visit(SubscribedEntry stmt);

    void visit(Bind stmt);

    void visit(Push stmt);

    void visit(NodeList stmt);

    void visit(Invoke stmt);

    void visit(Load stmt);

    void visit(Store stmt);

    void visit(Jump stmt);

    void visit(Return stmt);

    void visit(Throw stmt);

    void visit(FieldRef ref);

    void visit(Compare ref);

    void visit(Convert stmt);

    void visit(Cast stmt);

    void visit(Increment stmt);

    void visit(NameExpression stmt);

    void visit(Monitor ref);

    void visit(Nop stmt);

    void visit(Alloc stmt);

    void visit(ArrayOp stmt);

    void visit(Cond cond);
}
