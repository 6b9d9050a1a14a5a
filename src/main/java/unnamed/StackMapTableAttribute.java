/*
 * Declares StackMapTableAttribute as an interface that extends AttributeModel and adds no members.
 */
package unnamed;

public interface StackMapTableAttribute extends AttributeModel {
}
