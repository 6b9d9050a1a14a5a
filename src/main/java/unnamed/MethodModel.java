/*
 * Subinterface of MemberModel that adds no members of its own.
 */
package unnamed;

public interface MethodModel extends MemberModel {
}
