/*
 * Declares no methods; implementers need supply no code for it.
 */
package unnamed;

public interface BinaryOperation {
}
