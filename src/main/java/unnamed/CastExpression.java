/*
 * Declares nothing, so implementers need supply no methods.
 */
package unnamed;

public interface CastExpression {
}
