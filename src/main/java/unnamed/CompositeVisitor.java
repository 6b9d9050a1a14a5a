package unnamed;

/**
 * This interface combines several visitor interfaces in one.
 */
public interface CompositeVisitor
extends AtomVisitor, ImportVisitor, StatementVisitor, TypeBodyDeclarationVisitor, TypeDeclarationVisitor {
}
