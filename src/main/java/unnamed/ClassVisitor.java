/*
 * Both methods default to doing nothing, so implementers override only what they need.
 */
package unnamed;

public interface ClassVisitor {
	default void visitClass(ClassFile node) {
	}
	default void visitDefault(ClassModel node) {
	}
}
