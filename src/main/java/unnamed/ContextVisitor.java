/*
 * Declares no methods; it is a type without behaviour.
 */
package unnamed;

public interface ContextVisitor {
}
