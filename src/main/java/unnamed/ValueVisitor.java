/*
 * Visitor with one abstract visit method, which takes a StringValue.
 */
package unnamed;

public interface ValueVisitor {
	void visit(StringValue node);
}
