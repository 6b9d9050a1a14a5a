/*
 * Subinterface of AttributeModel that declares no further members at all.
 */
package unnamed;

public interface LocalVariableTypeTableAttribute extends AttributeModel {
}
