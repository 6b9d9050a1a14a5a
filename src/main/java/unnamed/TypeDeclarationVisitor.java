/*
 * Visitor whose only method, for package member interfaces, defaults to doing nothing.
 */
package unnamed;

public interface TypeDeclarationVisitor {
	default void visitPackageMemberInterface(PackageMemberInterface node) {
	}
}
