package unnamed;

/**
 * A tableswitch or lookupswitch: its default offset and its jump offsets.
 */
public abstract class SwitchInstruction extends Instruction {
	public int defaultOffset;
	/**
	 * One offset per case; the default case is kept apart in defaultOffset.
	 */
	public int[] jumpOffsets;
}
