/*
 * An empty interface, which adds only a type to its implementers.
 */
package unnamed;

public interface Bind {
}
