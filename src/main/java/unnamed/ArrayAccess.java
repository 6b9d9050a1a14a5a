/*
 * Declares no methods and no constants, so it is only a type.
 */
package unnamed;

public interface ArrayAccess {
}
