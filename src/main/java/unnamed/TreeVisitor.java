package unnamed;

/**
 * One callback for each lvalue-like tree node.
 */
public interface TreeVisitor {
    
    void visit(QualifiedName annot);    
    void visit(ArrayAccessExpression classRef);
    void visit(FieldAccess constant);
    void visit(FieldAccessExpression loopStmt);
    void visit(SuperclassFieldAccessExpression stmt);    
    void visit(LocalVariableAccess targetInfo);
    void visit(ParenExpression stmt);
}
