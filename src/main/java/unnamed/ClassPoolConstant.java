/*
 * Only extends PoolConstant and declares no further methods.
 */
package unnamed;

public interface ClassPoolConstant extends PoolConstant {
}
