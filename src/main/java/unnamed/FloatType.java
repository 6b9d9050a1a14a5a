package unnamed;

/**
 * The float value type.
 */
public final class FloatType implements ValueType, VerificationType {
}
