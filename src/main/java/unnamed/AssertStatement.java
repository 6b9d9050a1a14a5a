package unnamed;

/**
 * An interface that declares no methods or constants.
 */
public interface AssertStatement {
}
