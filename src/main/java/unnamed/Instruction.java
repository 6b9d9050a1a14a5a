package unnamed;

/**
 * Bytecode level instruction
 */
public abstract class Instruction
{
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
