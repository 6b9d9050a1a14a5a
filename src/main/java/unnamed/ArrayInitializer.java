package unnamed;

/**
 * An empty interface that offers a type but no methods.
 */
public interface ArrayInitializer {
}
