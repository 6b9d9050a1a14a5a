package unnamed;

/**
 * Abstract holder of two public ints, offset and target.
 */
public abstract class JumpStatement {
	public int offset;
	public int target;
}
