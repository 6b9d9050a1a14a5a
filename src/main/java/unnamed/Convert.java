/*
 * An empty interface that requires nothing of its implementers.
 */
package unnamed;

public interface Convert {
}
