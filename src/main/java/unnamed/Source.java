package unnamed;

/**
 * Where a syntax node stands in its source.
 */
public interface Source extends SourcePosition {
}
