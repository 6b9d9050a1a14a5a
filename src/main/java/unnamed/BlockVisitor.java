/*
 * A visitor interface that declares no visit methods at all.
 */
package unnamed;

public interface BlockVisitor {
}
