/*
 * Abstract class holding an offset, a targets array and a target count, with no logic.
 */
package unnamed;

public abstract class SwitchStatement {
	public int offset;
	public int[] targets;
	public int targetCount;
}
