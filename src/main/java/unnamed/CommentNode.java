/*
 * An empty interface: it offers a type but requires no methods.
 */
package unnamed;

public interface CommentNode {
}
