/*
 * Abstract class that holds only a public int target.
 */
package unnamed;

public abstract class FrameLink {
	public int target;
}
