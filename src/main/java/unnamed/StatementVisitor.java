/*
 * Visitor whose four visit overloads all default to doing nothing, so implementers override only
 * the cases they handle.
 */
package unnamed;

public interface StatementVisitor {
	default void visit(MethodContext methodContext, BlockStatement blockStatement, VariableAccess variableAccess) {
	}
	default void visit(MethodContext methodContext, CodeUnit codeUnit, VariableAccess variableAccess) {
	}
	default void visit(MethodContext methodContext, VariableAccess variableAccess) {
	}
	default void visit(NameExpression node) {
	}
}
