/*
 * Empty subtype of AttributeModel that adds no members of its own.
 */
package unnamed;

public interface LocalVariableTableAttribute extends AttributeModel {
}
