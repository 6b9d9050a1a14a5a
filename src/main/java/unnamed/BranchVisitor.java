/*
 * An empty interface; it requires no methods of its implementers.
 */
package unnamed;

public interface BranchVisitor {
}
