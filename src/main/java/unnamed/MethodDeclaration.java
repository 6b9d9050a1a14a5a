/*
 * Method declaration node that passes its name, flags, return type, descriptor, parameters,
 * exceptions and body to FunctionDeclarator. It prints itself as its name with its parameter list
 * and dispatches to type body visitors.
 */
package unnamed;

public class MethodDeclaration extends FunctionDeclarator {

    /**
     * Starts as null and is not assigned by this class.
     */
    ClassMethod body = null;

    public MethodDeclaration(Location location,
                               String name, short flags,
                               TypeNode returnType, String descriptor,
                               FormalParameter[] parameters,
                               TypeNode[] exceptions,
                               Block body) {
        super(location, name, flags,
                returnType, descriptor,
                parameters, exceptions, body);
    }

    /**
     * Name run with parameters a and b gives run(a, b), and no parameters give run(). The return
     * type and exceptions are left out.
     */
    public String toString() {
        StringBuffer result = new StringBuffer(this.name);
        result.append('(');
        FormalParameter[] parameters = this.formalParameters;
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                result.append(", ");
            }
            result.append(parameters[i].toString());
        }
        result.append(')');
        return result.toString();
    }

    public final void accept(TypeBodyDeclarationVisitor visitor) {
        visitor.visit(this);
    }
}
