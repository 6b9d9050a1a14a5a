/*
 * An empty interface with no methods; it contributes just a type name.
 */
package unnamed;

public interface AlternateConstructorInvocation {
}
