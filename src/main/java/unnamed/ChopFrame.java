/*
 * Only extends StackMapFrame and adds no methods of its own.
 */
package unnamed;

public interface ChopFrame extends StackMapFrame {
}
