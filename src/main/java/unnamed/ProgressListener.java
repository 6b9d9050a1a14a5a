package unnamed;

/**
 * Is told of the progress of one output.
 */
public interface ProgressListener {
}
