package unnamed;

/**
 * A position in a source file.
 */
public interface SourcePosition extends Location {
}
