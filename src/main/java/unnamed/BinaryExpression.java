/*
 * An interface with no members; only its type is used.
 */
package unnamed;

public interface BinaryExpression {
}
