/*
 * Declares no methods or constants; implementing it adds only a type.
 */
package unnamed;

public interface ConstantValueAttribute {
}
