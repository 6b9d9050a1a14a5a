/*
 * Empty interface that only extends MemberRefPoolConstant and adds no members.
 */
package unnamed;

public interface InterfaceMethodRefPoolConstant extends MemberRefPoolConstant {
}
