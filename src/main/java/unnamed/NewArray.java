/*
 * Interface with no members; Owner takes it as a node type.
 */
package unnamed;

public interface NewArray {
}
