/*
 * Callback interface whose one visit method takes a ClassFile and BlockStatement.
 */
package unnamed;

public interface MemberVisitor {
	void visit(ClassFile classFile, BlockStatement blockStatement);
}
