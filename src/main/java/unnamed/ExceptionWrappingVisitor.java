/*
 * Adapts UnitCompiler's compile methods to TypeDeclarationVisitor, whose visit methods declare no
 * CompileException. Each visit compiles the declaration it receives. On failure it throws a
 * CheckedWrapper carrying the original exception in its cause field. Code that starts the visit
 * can catch CheckedWrapper and read cause to recover the CompileException.
 */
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

    public final void visit(AnonymousClassDeclaration declaration) {
        try {
            this.resolver.compile(declaration);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(LocalClassDeclaration declaration) {
        try {
            this.resolver.compile(declaration);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(PackageMemberClassDeclaration declaration) {
        try {
            this.resolver.compile(declaration);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(MemberInterfaceDeclaration declaration) {
        try {
            this.resolver.compile(declaration);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(PackageMemberInterfaceDeclaration declaration) {
        try {
            // The cast to InterfaceDeclaration picks the compile overload that takes an interface
            // declaration.
            this.resolver.compile((InterfaceDeclaration) declaration);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(MemberClassDeclaration declaration) {
        try {
            this.resolver.compile(declaration);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }
}
