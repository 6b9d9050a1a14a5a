/*
 * Empty interface; MethodModel extends it without adding members.
 */
package unnamed;

public interface MemberModel {
}
