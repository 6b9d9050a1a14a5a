/*
 * Empty interface with no members, so any class may implement it.
 */
package unnamed;

public interface LabelNode {
}
