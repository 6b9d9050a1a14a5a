package unnamed;

public final class StringValue extends Expression {
	
	public final Token token;
	
	public StringValue(final Source source, final Token token) {
		super(source);
		this.token = token;
	}
	
	/**
	 * Returns the token text directly, so the token must be non-null.
	 */
	public final String toString() {
		return token.text;
	}
	
	public final void accept(final ValueVisitor visitor) {
		visitor.visit(this);
	}
	
	public final void accept(final ExpressionVisitor visitor) {
		visitor.visit(this);
	}

	public final void accept(final ExpressionWalker walker) {
		walker.visit(this);
	}
}
