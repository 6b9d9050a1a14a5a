/*
 * Empty interface that only extends MemberModel and adds no members.
 */
package unnamed;

public interface FieldModel extends MemberModel {
}
