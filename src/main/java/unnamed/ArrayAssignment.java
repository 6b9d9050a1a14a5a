/*
 * An interface without members; nothing must be implemented for it.
 */
package unnamed;

public interface ArrayAssignment {
}
