/*
 * Declares Scope as an interface that extends BlockItem and adds no members.
 */
package unnamed;

public interface Scope extends BlockItem {
}
