/*
 * An empty interface; implementing it adds this type and nothing else.
 */
package unnamed;

public interface ChildExpression {
}
