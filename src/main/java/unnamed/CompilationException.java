package unnamed;

/**
 * A compile error of an expression.
 */
public abstract class CompilationException extends Exception implements Cause {
}
