/*
 * Declares Utf8PoolConstant as an interface that extends PoolConstant and adds no members.
 */
package unnamed;

public interface Utf8PoolConstant extends PoolConstant {
}
