/*
 * Subinterface of PoolConstant declaring nothing; MethodRefPoolConstant extends it.
 */
package unnamed;

public interface MemberRefPoolConstant extends PoolConstant {
}
