/*
 * An empty interface; implementing classes gain only this type and no methods.
 */
package unnamed;

public interface ArithmeticInstruction {
}
