/*
 * Declares SameFrame as an interface that extends StackMapFrame and adds no members.
 */
package unnamed;

public interface SameFrame extends StackMapFrame {
}
