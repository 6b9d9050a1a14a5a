/*
 * An interface declaring nothing; it exists here only as a type.
 */
package unnamed;

public interface AppendEntry {
}
