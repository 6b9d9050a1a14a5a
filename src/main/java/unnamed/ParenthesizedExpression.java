/*
 * Interface declaring nothing, useful only as a type tag.
 */
package unnamed;

public interface ParenthesizedExpression {
}
