package unnamed;

/**
 * Binds a block body to each expression node that its walker visits.
 */
public final class BodyBinder {
	private final Expression root;
	private final BlockBody body;

	public BodyBinder(Expression root, BlockBody body) {
		this.root = root;
		this.body = body;
	}

	/**
	 * Only these three node kinds get the body; other nodes the walker visits are left as they
	 * were.
	 */
	public ExpressionWalker createWalker() {
		return new ExpressionWalker() {
			public void visit(ClassInstanceCreation node) {
				Expression.setBody(node, body);
			}

			public void visit(FieldAccess node) {
				Expression.setBody(node, body);
			}

			public void visit(StringValue node) {
				Expression.setBody(node, body);
			}
		};
	}
}
