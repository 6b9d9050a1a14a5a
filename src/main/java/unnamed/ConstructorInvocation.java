/*
 * Has no methods; ConstructorDeclarator stores one in its invocation field.
 */
package unnamed;

public interface ConstructorInvocation {
}
