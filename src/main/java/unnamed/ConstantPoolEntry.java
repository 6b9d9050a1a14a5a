/*
 * A memberless abstract base; Context keeps its constant pool as an array of these.
 */
package unnamed;

public abstract class ConstantPoolEntry {
}
