/*
 * Declares SameFrameExtended as an interface that extends StackMapFrame and adds no members.
 */
package unnamed;

public interface SameFrameExtended extends StackMapFrame {
}
