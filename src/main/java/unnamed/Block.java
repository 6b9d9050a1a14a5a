package unnamed;

/**
 * A part of a program at a location that holds statements, and the range of code it compiles to.
 */
public class Block extends Node {
	private final Location location;
	/**
	 * Both 0 until set; together they mark the code range compiled from this block.
	 */
	public int start;
	public int end;

	public Block(Location location) {
		this.location = location;
	}

	/**
	 * The location is null, so getLocation returns null.
	 */
	protected Block() {
		this(null);
	}

	public final Location getLocation() {
		return location;
	}
	
	/**
	 * Visits the parts of the block; a plain block has none.
	 */
	public void accept(MethodContext context, OffsetRemapper visitor) {
	}
}
