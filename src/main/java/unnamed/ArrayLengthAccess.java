package unnamed;

/**
 * Declares nothing; implementing it only adds this type.
 */
public interface ArrayLengthAccess {
}
