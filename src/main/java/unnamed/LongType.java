package unnamed;

/**
 * The long value type.
 */
public final class LongType implements ValueType, VerificationType {
}
