/*
 * Declares StringPoolConstant as an interface that extends PoolConstant and adds no members.
 */
package unnamed;

public interface StringPoolConstant extends PoolConstant {
}
