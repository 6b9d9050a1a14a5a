/*
 * Has no members; implementing it only gives classes this type.
 */
package unnamed;

public interface BooleanLiteral {
}
