/*
 * Declares SameLocalsOneStackItemFrame as an interface that extends StackMapFrame and adds no
 * members.
 */
package unnamed;

public interface SameLocalsOneStackItemFrame extends StackMapFrame {
}
