/*
 * An interface with no methods, so it is only a type.
 */
package unnamed;

public interface ConstantInstruction {
}
