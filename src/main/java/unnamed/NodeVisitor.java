package unnamed;

/**
 * One callback for each form of import declaration.
 */
public interface NodeVisitor {

    void visit(SingleTypeImport subr);

    void visit(TypeImportOnDemand subr);

    void visit(SingleStaticImport subr);

    void visit(StaticImportOnDemand subr);
}
