/*
 * Visitor with one callback for each of the four import forms: single-type, on-demand, single
 * static and static on-demand.
 */
package unnamed;

public interface ImportVisitor {

    void visit(SingleTypeImport importDeclaration);

    void visit(TypeImportOnDemand importDeclaration);

    void visit(SingleStaticImport importDeclaration);

    void visit(StaticImportOnDemand importDeclaration);
}
