/*
 * An empty interface; implementers need write no methods for it.
 */
package unnamed;

public interface ConstructorAccess {
}
