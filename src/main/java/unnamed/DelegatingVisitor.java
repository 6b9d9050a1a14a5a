/*
 * Adapts SyntaxVisitor to a SyntaxHandler by forwarding declarations, statements, clauses,
 * declarators, expressions, literals, names and type references to the handler overload for the
 * same node type, while eight node kinds stop here with empty bodies. The dropped kinds are array
 * literals, imports, package declarations, compilation units, modifiers, annotations, type
 * parameters and comments, so the handler never sees them. No method descends into child nodes;
 * each call handles exactly the node it is given, and any traversal must be driven from outside.
 */
package unnamed;

final class DelegatingVisitor implements SyntaxVisitor {
	/**
	 * Target of every forwarding call; each call is resolved by the node's static type, so the
	 * handler has to offer a visit overload applicable to each forwarded node type.
	 */
	private final SyntaxHandler delegate;

	/**
	 * A null handler is accepted here and only fails, with a NullPointerException, at the first
	 * node that is actually forwarded.
	 */
	DelegatingVisitor(SyntaxHandler delegate) {
		this.delegate = delegate;
	}

	/**
	 * Left empty, so an array literal and its elements go no further than this visitor.
	 */
	public final void visit(ArrayLiteral node) {
	}

	public final void visit(ImportDeclaration node) {
	}

	public final void visit(PackageDeclaration node) {
	}

	/**
	 * A compilation unit is neither forwarded nor unpacked here, so its imports, package and types
	 * reach the handler only if the caller visits them separately.
	 */
	public final void visit(CompilationUnit node) {
	}

	/**
	 * Type, field and method declarations are forwarded even though their modifiers, annotations
	 * and type parameters are dropped by the empty methods further down.
	 */
	public final void visit(TypeDeclaration node) {
		this.delegate.visit(node);
	}

	public final void visit(FieldDeclaration node) {
		this.delegate.visit(node);
	}

	public final void visit(MethodDeclaration node) {
		this.delegate.visit(node);
	}

	/**
	 * Statements are forwarded one for one; child statements and expressions inside them are not
	 * visited by this method.
	 */
	public final void visit(Block node) {
		this.delegate.visit(node);
	}

	public final void visit(LocalVariableDeclaration node) {
		this.delegate.visit(node);
	}

	public final void visit(IfStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(WhileStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(DoStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(ForStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(SwitchStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(BreakStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(ContinueStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(ReturnStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(ThrowStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(TryStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(SynchronizedStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(LabeledStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(ExpressionStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(AssertStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(EmptyStatement node) {
		this.delegate.visit(node);
	}

	public final void visit(CatchClause node) {
		this.delegate.visit(node);
	}

	public final void visit(SwitchCase node) {
		this.delegate.visit(node);
	}

	public final void visit(VariableDeclarator node) {
		this.delegate.visit(node);
	}

	/**
	 * Modifiers, annotations and type parameters stop here, so the handler sees declarations
	 * without these details.
	 */
	public final void visit(Modifier node) {
	}

	public final void visit(Annotation node) {
	}

	public final void visit(TypeParameter node) {
	}

	public final void visit(Assignment node) {
		this.delegate.visit(node);
	}

	/**
	 * Comments are never forwarded.
	 */
	public final void visit(Comment node) {
	}

	public final void visit(ConditionalExpression node) {
		this.delegate.visit(node);
	}

	public final void visit(BinaryExpression node) {
		this.delegate.visit(node);
	}

	public final void visit(UnaryExpression node) {
		this.delegate.visit(node);
	}

	public final void visit(PostfixExpression node) {
		this.delegate.visit(node);
	}

	public final void visit(CastExpression node) {
		this.delegate.visit(node);
	}

	public final void visit(InstanceOfExpression node) {
		this.delegate.visit(node);
	}

	/**
	 * Scalar, string, boolean, null and class literals all reach the handler, unlike array
	 * literals.
	 */
	public final void visit(IntegerLiteral node) {
		this.delegate.visit(node);
	}

	public final void visit(LongLiteral node) {
		this.delegate.visit(node);
	}

	public final void visit(FloatLiteral node) {
		this.delegate.visit(node);
	}

	public final void visit(DoubleLiteral node) {
		this.delegate.visit(node);
	}

	public final void visit(CharacterLiteral node) {
		this.delegate.visit(node);
	}

	public final void visit(StringLiteral node) {
		this.delegate.visit(node);
	}

	public final void visit(BooleanLiteral node) {
		this.delegate.visit(node);
	}

	public final void visit(ClassInstanceCreation node) {
		this.delegate.visit(node);
	}

	public final void visit(ArrayCreation node) {
		this.delegate.visit(node);
	}

	public final void visit(ArrayInitializer node) {
		this.delegate.visit(node);
	}

	public final void visit(ArrayAccess node) {
		this.delegate.visit(node);
	}

	public final void visit(MethodInvocation node) {
		this.delegate.visit(node);
	}

	public final void visit(SuperMethodInvocation node) {
		this.delegate.visit(node);
	}

	public final void visit(ThisExpression node) {
		this.delegate.visit(node);
	}

	public final void visit(SuperExpression node) {
		this.delegate.visit(node);
	}

	public final void visit(NullLiteral node) {
		this.delegate.visit(node);
	}

	public final void visit(ClassLiteral node) {
		this.delegate.visit(node);
	}

	/**
	 * Simple and qualified names and plain and array type references are forwarded like
	 * expressions.
	 */
	public final void visit(SimpleName node) {
		this.delegate.visit(node);
	}

	public final void visit(QualifiedName node) {
		this.delegate.visit(node);
	}

	public final void visit(TypeReference node) {
		this.delegate.visit(node);
	}

	public final void visit(ArrayTypeReference node) {
		this.delegate.visit(node);
	}

	public final void visit(ParenthesizedExpression node) {
		this.delegate.visit(node);
	}

	public final void visit(ConstructorInvocation node) {
		this.delegate.visit(node);
	}

	public final void visit(SuperConstructorInvocation node) {
		this.delegate.visit(node);
	}

	public final void visit(FieldAccess node) {
		this.delegate.visit(node);
	}

	public final void visit(SuperFieldAccess node) {
		this.delegate.visit(node);
	}

	public final void visit(LocalVariableReference node) {
		this.delegate.visit(node);
	}

	/**
	 * Array length access is the last forwarded kind; every other visit method in this class
	 * either forwards or is empty.
	 */
	public final void visit(ArrayLengthAccess node) {
		this.delegate.visit(node);
	}
}
