/*
 * Member-less interface; implementers take on no obligations by implementing it.
 */
package unnamed;

public interface PostfixExpression {
}
