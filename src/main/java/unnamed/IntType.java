package unnamed;

/**
 * The int value type, which byte, short, char and boolean values have too.
 */
public final class IntType implements ValueType {
}
