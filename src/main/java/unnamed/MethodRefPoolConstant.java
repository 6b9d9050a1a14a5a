/*
 * Subinterface of MemberRefPoolConstant that adds no members of its own.
 */
package unnamed;

public interface MethodRefPoolConstant extends MemberRefPoolConstant {
}
