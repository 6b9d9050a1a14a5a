package unnamed;

/**
 * A source file as compiled: its package declaration, if any, and its types.
 */
public abstract class CompilationUnit {
	public PackageDeclaration packageDeclaration;
}
