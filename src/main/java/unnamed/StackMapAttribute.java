/*
 * Declares StackMapAttribute as an interface that extends AttributeModel and adds no members.
 */
package unnamed;

public interface StackMapAttribute extends AttributeModel {
}
