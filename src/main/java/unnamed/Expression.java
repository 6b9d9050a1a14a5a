/*
 * Base for expression nodes, holding a computed value that starts as the UNSET sentinel and a
 * block body set through static package accessors.
 */
package unnamed;

public abstract class Expression extends SyntaxNode implements ExpressionHolder {
	private BlockBody body = null;
	static final Object UNSET = new Object();
	Object value;
	public static final Object EXCEPTION_MARKER;

	protected Expression(SourcePosition position) {
		super(position);
		this.value = UNSET;
	}

	public final void setBody(BlockBody body) {
		// The body is not assigned here: a walker built by BodyBinder is run over this expression,
		// so the field changes only if that walker calls the static setBody.
		this.accept((ExpressionWalker) (new BodyBinder(this, body)).createWalker());
	}

	public final BlockBody getBody() {
		return this.body;
	}

	public final Expression self() {
		return this;
	}

	static BlockBody getBody(Expression expression) {
		return expression.body;
	}

	static BlockBody setBody(Expression expression, BlockBody body) {
		expression.body = body;
		return body;
	}

	public abstract void accept(ExpressionWalker walker);

	static {
		// A fresh Throwable whose only role here is as a unique identity object.
		EXCEPTION_MARKER = new Throwable();
	}
}
