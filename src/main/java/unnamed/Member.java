/*
 * Interface with no members; it acts purely as a type tag.
 */
package unnamed;

public interface Member {
}
