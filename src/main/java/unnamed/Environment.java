package unnamed;

/**
 * The frame that an instruction is executed in.
 */
public abstract class Environment extends Frame {
}
