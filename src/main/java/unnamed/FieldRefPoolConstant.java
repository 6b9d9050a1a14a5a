/*
 * Empty interface that only extends MemberRefPoolConstant and adds no members.
 */
package unnamed;

public interface FieldRefPoolConstant extends MemberRefPoolConstant {
}
