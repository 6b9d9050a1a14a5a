package unnamed;

/**
 * An instruction without operands in the constant pool or the locals.
 */
public abstract class SimpleInstruction extends Instruction {
}
