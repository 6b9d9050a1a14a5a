package unnamed;

/**
 * A type declared as a member of its package.
 */
public abstract class PackageMemberTypeDeclaration extends AbstractTypeDeclaration {
	protected final String docComment;
	protected final AnnotationNode[] annotations;

	protected PackageMemberTypeDeclaration(Source source, String name, short modifiers, String docComment,
			AnnotationNode[] annotations) {
		// The super constructor takes modifiers before name, the reverse of this constructor's
		// order.
		super(source, modifiers, name);
		this.docComment = docComment;
		this.annotations = annotations;
	}
}
