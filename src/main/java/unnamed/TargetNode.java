/*
 * Abstract class holding a single public int field, target, with no behavior.
 */
package unnamed;

public abstract class TargetNode {
	public int target;
}
