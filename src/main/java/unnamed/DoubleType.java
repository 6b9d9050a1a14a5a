package unnamed;

/**
 * The double value type.
 */
public final class DoubleType implements ValueType, VerificationType {
}
