/*
 * An interface with no members or constants.
 */
package unnamed;

public interface DataInstruction {
}
