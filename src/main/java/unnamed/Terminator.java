/*
 * Zero-size instruction printed as "T" that sends accept, acceptRange and acceptAlternate to the
 * visitor's Terminator overloads. The extra int of the range and alternate calls is not forwarded.
 */
package unnamed;

/**
 * Terminating instruction, printed as "T"
 */
public final class Terminator extends Instruction
{
  public final int size()
  {
    // Zero, so the inherited length gives 0 and the instruction takes up no code bytes.
    return 0;
  }

  public final void accept(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, InstructionVisitor iv)
  {
    iv.visitSingle(ctx, bb, frame, instIndex, this);
  }

  public final void acceptRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, int patchSize, InstructionVisitor iv)
  {
    iv.visitRange(ctx, bb, frame, instIndex, this);
  }

  public final void acceptAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, int patchSize, InstructionVisitor iv)
  {
    iv.visitAlternate(ctx, bb, frame, instIndex, this);
  }

  public final String toString()
  {
    return "T";
  }
}
