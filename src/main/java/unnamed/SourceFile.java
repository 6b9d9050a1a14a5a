package unnamed;

/**
 * A source file, the block that holds its declarations.
 */
public abstract class SourceFile extends Block {
}
