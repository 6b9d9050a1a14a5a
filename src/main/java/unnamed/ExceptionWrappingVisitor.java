package unnamed;

/**
 * This TypeDeclarationVisitor compiles each visited declaration and
 * rethrows a CompileException unchecked.
 */

final class ExceptionWrappingVisitor
        implements TypeDeclarationVisitor {

    private final UnitCompiler resolver;

    ExceptionWrappingVisitor(UnitCompiler resolver) {
        this.resolver = resolver;
    }

    /**
     * Each call compiles one declaration through the shared resolver. A CompileException is
     * wrapped unchecked, because visit methods can't declare it.
     */
    public final void visit(AnonymousClassDeclaration f) {
        try {
            this.resolver.compile(f);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(LocalClassDeclaration m) {
        try {
            this.resolver.compile(m);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(PackageMemberClassDeclaration o) {
        try {
            this.resolver.compile(o);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(MemberInterfaceDeclaration i) {
        try {
            this.resolver.compile(i);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(PackageMemberInterfaceDeclaration c) {
        try {
            // The explicit cast picks the compile overload for interface declarations.
            this.resolver.compile((InterfaceDeclaration) c);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(MemberClassDeclaration p) {
        try {
            this.resolver.compile(p);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }
}
