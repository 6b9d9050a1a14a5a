/*
 * Subinterface of FormalParameter that adds no members of its own.
 */
package unnamed;

public interface Parameter extends FormalParameter {
}
