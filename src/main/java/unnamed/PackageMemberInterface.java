/*
 * An interface declared at package level. Its constructor rejects the private, protected and
 * static modifiers, and the compilation unit is stored as the enclosing scope, so setDeclaration
 * and getDeclaration write and read that scope. The canonical name is built from that unit's
 * package declaration.
 */
package unnamed;

import org.codehaus.janino.Mod;

/**
 * An interface declared within a package.
 */

public final class PackageMemberInterface extends PackageMemberTypeDeclaration implements DeclarationHolder{

    public PackageMemberInterface(final Source source, final String name, short modifiers, final String docCommentContent, final AnnotationNode[] anns) throws CompileException{
        super(source, name, modifiers, docCommentContent, anns);
        // Any one of these three bits reports an error, while public or abstract pass.
        if ((modifiers & (Mod.PRIVATE | Mod.PROTECTED | Mod.STATIC)) != 0)
        {
            compileError("Modifiers \"protected\", \"private\" and \"static\" not allowed in package member interface declaration");
        }
    }


    public final void setDeclaration(final CompilationUnit declaration)
    {
        this.setEnclosingScope((Scope)declaration);
    }

    public final CompilationUnit getDeclaration()
    {
        return (CompilationUnit)this.getEnclosingScope();
    }

    public final String getCanonicalName()
    {
        String name = this.name;
        final CompilationUnit decl = (CompilationUnit)this.getEnclosingScope();
        // Interface Foo in package a.b gives "a.b.Foo", and without a package declaration the name
        // is just "Foo"; the cast requires the scope to have been set to a CompilationUnit.
        if (decl.packageDeclaration != null)
            name = decl.packageDeclaration.packageName + '.' + name;
        return name;
    }


    public final void accept(final TypeDeclarationVisitor visitor)
    {
        visitor.visitPackageMemberInterface(this);
    }
}
