package unnamed;

/**
 * Has no methods to implement; it is just a type.
 */
public interface ArrayTypeReference {
}
