/*
 * Class declaration nested in another type. Its qualified name is built from the enclosing
 * declaration's name. The enclosing declaration is stored as the enclosing scope and read back
 * from there.
 */
package unnamed;

import org.codehaus.janino.Mod;

public final class NestedDeclaration extends ClassDeclaration implements NestedType {
    public NestedDeclaration(Source source, String docComment, short access, String name,
                             DeclarationPart[] members) {
        super(source, docComment, access, name, members);
    }

    public final String getQualifiedName() {
        // The enclosing scope must be a TypeDeclaration. Example: enclosing name "a.B" and name
        // "C" give "a.B$C".
        TypeDeclaration declaration = (TypeDeclaration) this.getEnclosingScope();

        return new StringBuffer().append(declaration.getQualifiedName()).append('$').append(this.name).toString();
    }

    public final void setEnclosingDeclaration(EnclosingDeclaration declaration) {
        setEnclosingScope((Scope) declaration);
    }

    public final EnclosingDeclaration getEnclosingDeclaration() {
        return (EnclosingDeclaration) this.getEnclosingScope();
    }

    public final boolean isStatic() {
        // Tests the STATIC bit from janino's modifier constants.
        return (this.modifiers & Mod.STATIC) != 0;
    }

    public final void accept(DeclarationVisitor visitor) {
        visitor.visit(this);
    }

    public final void accept(Dispatcher visitor) {
        visitor.dispatch(this);
    }
}
