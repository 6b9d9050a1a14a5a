/*
 * Root interface for pool constants; several subinterfaces extend it without adding members.
 */
package unnamed;

public interface PoolConstant {
}
