/*
 * Interface declaring no members; implementing it adds no behaviour.
 */
package unnamed;

public interface LoadException {
}
