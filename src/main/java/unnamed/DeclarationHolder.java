package unnamed;

/**
 * A {@link TypeDeclaration} that has a {@link CompilationUnit} attached.
 */

public interface DeclarationHolder extends TypeDeclaration
{
    /**
     * Set the {@link CompilationUnit} associated with this holder.
     */
    void setDeclaration(CompilationUnit d);

    /**
     * Get the {@link CompilationUnit} associated with this holder.
     */
    CompilationUnit getDeclaration();
}
