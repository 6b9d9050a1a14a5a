/*
 * Models a constructor as a method declaration named "<init>", with a type expression built from
 * the position and 0 as its return type. When a ClassScope is given, the constructor registers
 * itself with that scope; with null it is left unregistered. toString prints the constructor, and
 * accept hands it to a Dispatcher.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Constructor method declaration
 */
public final class ConstructorDecl extends MethodDeclaration
{
  OwnerScope owner = null;
  public ClassScope enclosingClass = null;
  Hashtable attributes;
  final Parameter[] parameters;

  public ConstructorDecl(SourcePosition base, String simpleName, short modifiers, Parameter[] params, NameExpression[] exceptions, ClassScope enclosing, SourceFile file)
  {
    super(base, simpleName, modifiers, new TypeExpression(base, 0), "<init>", params, exceptions, file);
    attributes = new Hashtable();
    parameters = params;
    enclosingClass = enclosing;
    if (enclosing != null) {
      enclosing.addConstructor(this);
    }
  }

  public final String toString()
  {
    // Builds the declaring class's name followed by the parameters in parentheses, separated by ",
    // ". Two parameters give "Name(p1, p2)", and none gives "Name()". The declaring class must be
    // a ClassDeclaration, or the cast throws.
    StringBuffer buf = new StringBuffer();
    ClassDeclaration d = (ClassDeclaration) getDeclaringClass();
    if (d instanceof TopLevelClassDeclaration) {
      buf.append(((TopLevelClassDeclaration) d).getName());
    } else if (d instanceof MemberClassDeclaration) {
      buf.append(((MemberClassDeclaration) d).getName());
    } else if (d instanceof LocalClassDeclaration) {
      buf.append(((LocalClassDeclaration) d).getName());
    } else if (d instanceof AnonymousClassDeclaration) {
      buf.append(((AnonymousClassDeclaration) d).getName());
    } else {
      buf.append(d.getName());
    }
    buf.append('(');
    Parameter[] args = parameters;
    for (int i = 0; i < args.length; i++) {
      if (i > 0) {
        buf.append(", ");
      }
      buf.append(args[i].toString());
    }
    buf.append(')');
    return buf.toString();
  }

  public final void accept(Dispatcher dispatcher)
  {
    dispatcher.dispatch(this);
  }
}
