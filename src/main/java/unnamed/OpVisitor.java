/*
 * Visitor with three callbacks, each receiving a context, block, environment and int, plus a
 * chopped variable, a multi-op or an array element.
 */
package unnamed;

public interface OpVisitor {
	void visitChopped(Context context, BlockStatement blockStatement, Environment environment, int value, ChoppedVar choppedVar);
	void visitMulti(Context context, BlockStatement blockStatement, Environment environment, int value, MultiOp multiOp);
	void visitEntry(Context context, BlockStatement block, Environment environment, int value, ArrayElement element);
}
