/*
 * Adds setParentList, which does nothing unless an implementer overrides it.
 */
package unnamed;

public interface BlockItem extends BlockBody {
	default void setParentList(NodeList node) {
	}
}
