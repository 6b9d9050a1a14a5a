/*
 * Callback interface for assignable expressions; ArrayAccessExpression and ParenExpression call
 * the matching overload from their accept methods.
 */
package unnamed;

public interface LvalueVisitor {
    
    void visit(QualifiedName node);    
    void visit(ArrayAccessExpression node);
    void visit(FieldAccess node);
    void visit(FieldAccessExpression node);
    void visit(SuperclassFieldAccessExpression node);    
    void visit(LocalVariableAccess node);
    void visit(ParenExpression node);
}
