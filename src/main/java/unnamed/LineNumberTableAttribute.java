/*
 * Empty interface that only extends AttributeModel and adds no members.
 */
package unnamed;

public interface LineNumberTableAttribute extends AttributeModel {
}
