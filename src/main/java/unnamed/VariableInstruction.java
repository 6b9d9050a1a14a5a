package unnamed;

/**
 * An instruction on a local variable.
 */
public abstract class VariableInstruction extends Instruction {
}
