/*
 * Subinterface of PoolConstant that adds no members of its own.
 */
package unnamed;

public interface LongPoolConstant extends PoolConstant {
}
