/*
 * Empty interface that only extends PoolConstant and adds no members.
 */
package unnamed;

public interface IntegerPoolConstant extends PoolConstant {
}
