/*
 * Expression node for creating an instance of a declared type, with an optional qualifier and an
 * argument list, taking part in double dispatch for both expression visitors and expression
 * walkers.
 */
package unnamed;

public final class ClassInstanceCreation extends Expression {
	public final Expression qualifier;
	public final TypeDeclaration type;
	public final Expression[] arguments;

	public ClassInstanceCreation(SourcePosition position, Expression qualifier, TypeDeclaration type, Expression[] arguments) {
		super(position);
		this.qualifier = qualifier;
		this.type = type;
		this.arguments = arguments;
	}

	public final String toString() {
		StringBuffer buffer = new StringBuffer();
		if (this.qualifier != null) {
			buffer.append(this.qualifier.toString()).append('.');
		}

		// Arguments are never printed and the body is always abbreviated: a qualifier printing as
		// outer with type a.B gives outer.new a.B() { ... }, and without a qualifier just new
		// a.B() { ... }.
		buffer.append("new ").append(this.type.getQualifiedName()).append("() { ... }");
		return buffer.toString();
	}

	public final void accept(ExpressionVisitor visitor) {
		visitor.visit(this);
	}

	public final void accept(ExpressionWalker walker) {
		walker.visit(this);
	}
}
