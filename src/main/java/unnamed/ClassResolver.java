/*
 * An empty interface that declares neither methods nor constants.
 */
package unnamed;

public interface ClassResolver {
}
