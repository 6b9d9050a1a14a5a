package unnamed;

public final class StringValue extends Expression {
	
	public final Token value2;
	
	public StringValue(final Source source, final Token value2) {
		super(source);
		this.value2 = value2;
	}
	
	/**
	 * Returns the token text directly, so value2 must be non-null.
	 */
	public final String toString() {
		return value2.text;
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
