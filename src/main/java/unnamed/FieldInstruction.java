/*
 * Empty interface that declares no methods or constants.
 */
package unnamed;

public interface FieldInstruction {
}
