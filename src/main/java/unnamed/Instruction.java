package unnamed;

/**
 * Bytecode level instruction
 */
public abstract class Instruction
{
  public byte opcode;

  /**
   * The length of the instruction at the given offset; only a switch, padded to a multiple of
   * four, has a length that depends on it.
   */
  public int length(int offset)
  {
    return size();
  }

  /**
   * The shortest form of this instruction.
   */
  public Instruction shrink()
  {
    return this;
  }

  public String toString(int offset)
  {
    return "[" + offset + "] " + toString();
  }

  public final String describe(int offset)
  {
    return toString(offset);
  }

  /**
   * The mnemonic of the opcode, as ProGuard names it.
   */
  public final String getName()
  {
    return new proguard.classfile.instruction.SimpleInstruction(opcode).getName();
  }

  /**
   * The stack slots that the opcode pops, before what the constant it refers to adds.
   */
  public int stackPopCount(Context context)
  {
    return new proguard.classfile.instruction.SimpleInstruction(opcode).stackPopCount(null);
  }

  /**
   * The stack slots that the opcode pushes, before what the constant it refers to adds.
   */
  public int stackPushCount(Context context)
  {
    return new proguard.classfile.instruction.SimpleInstruction(opcode).stackPushCount(null);
  }

  /**
   * Reads an unsigned big-endian value of size bytes.
   */
  protected static int readValue(byte[] code, int offset, int size)
  {
    int value = 0;
    for (int i = 0; i < size; i++)
      value = (value << 8) | (code[offset + i] & 0xff);
    return value;
  }

  /**
   * Writes a value in size bytes, big-endian.
   */
  protected static void writeValue(byte[] code, int offset, int value, int size)
  {
    for (int i = size - 1; i >= 0; i--, value >>= 8)
      code[offset + i] = (byte) value;
  }

  /**
   * Get the instruction size
   *
   */
  public abstract int size();

  public abstract void accept(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, InstructionVisitor visitor);

  public abstract void acceptRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, int relEnd, InstructionVisitor visitor);

  public abstract void acceptAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, int target, InstructionVisitor visitor);

  /**
   * Two instructions are equal exactly when they have the same concrete class. Subclasses must
   * override this if they carry operands.
   */
  public boolean equals(Object obj)
  {
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    // The hash matches the class-only equality.
    return getClass().hashCode();
  }
}
