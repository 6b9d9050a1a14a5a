/*
 * An empty interface: it has no methods, so it only names a type.
 */
package unnamed;

public interface Assignment {
}
