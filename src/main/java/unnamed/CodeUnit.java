package unnamed;

/**
 * A unit of code, the block of a method.
 */
public abstract class CodeUnit extends Block {
}
