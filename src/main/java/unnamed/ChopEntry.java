/*
 * Declares no members; it names a type without any behaviour.
 */
package unnamed;

public interface ChopEntry {
}
