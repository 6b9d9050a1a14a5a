/*
 * Declares an empty interface: no methods, so it only adds a type.
 */
package unnamed;

public interface AccessMarker {
}
