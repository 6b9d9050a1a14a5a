/*
 * Abstract class that holds only a public int offset.
 */
package unnamed;

public abstract class FrameMarker {
	public int offset;
}
