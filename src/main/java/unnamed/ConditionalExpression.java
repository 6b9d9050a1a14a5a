/*
 * Declares no members; it only gives implementers a type.
 */
package unnamed;

public interface ConditionalExpression {
}
