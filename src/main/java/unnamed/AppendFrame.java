/*
 * Adds no methods of its own; it only extends StackMapFrame.
 */
package unnamed;

public interface AppendFrame extends StackMapFrame {
}
