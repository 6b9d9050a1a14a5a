/*
 * Visitor over nine instruction kinds, each in three forms, giving 27 no-op defaults. The overload
 * is picked at compile time from the static type of inst, so each subclass's accept passes this as
 * its own type. A reference typed only as Instruction matches none of these overloads. ctx, bb,
 * frame and instIndex are handed through unchanged from the accept call.
 */
package unnamed;

/**
 * Visitor for generic bytecode instructions
 */
public interface InstructionVisitor
{
  /**
   * Each instruction kind has three entry points: visitSingle, visitRange and visitAlternate. An
   * Instruction subclass chooses one of them through accept, acceptRange or acceptAlternate. An
   * implementation overrides the kinds and forms it handles; the others do nothing.
   */
  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, StackInstruction inst)
  {
  }

  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, LocalInstruction inst)
  {
  }

  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ConstantInstruction inst)
  {
  }

  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, FieldInstruction inst)
  {
  }

  /**
   * Terminator's accept comes here. Its acceptRange and acceptAlternate go to the Terminator
   * overloads of visitRange and visitAlternate, and the extra int they take is not forwarded.
   */
  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, Terminator inst)
  {
  }

  /**
   * OffsetRemapper overrides this overload and rewrites the branch target in place through its
   * offset map.
   */
  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, BranchInstruction inst)
  {
  }

  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, MethodInstruction inst)
  {
  }

  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, TypeInstruction inst)
  {
  }

  default void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ArithmeticInstruction inst)
  {
  }

  /**
   * Range overloads receive no end or size value, so a visitor that needs acceptRange's extra int
   * cannot get it through these parameters.
   */
  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, StackInstruction inst)
  {
  }

  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, LocalInstruction inst)
  {
  }

  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ConstantInstruction inst)
  {
  }

  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, FieldInstruction inst)
  {
  }

  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, Terminator inst)
  {
  }

  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, BranchInstruction inst)
  {
  }

  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, MethodInstruction inst)
  {
  }

  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, TypeInstruction inst)
  {
  }

  default void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ArithmeticInstruction inst)
  {
  }

  /**
   * Alternate overloads likewise receive no target argument; as Terminator shows,
   * acceptAlternate's int is dropped before dispatch.
   */
  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, StackInstruction inst)
  {
  }

  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, LocalInstruction inst)
  {
  }

  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ConstantInstruction inst)
  {
  }

  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, FieldInstruction inst)
  {
  }

  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, Terminator inst)
  {
  }

  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, BranchInstruction inst)
  {
  }

  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, MethodInstruction inst)
  {
  }

  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, TypeInstruction inst)
  {
  }

  default void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ArithmeticInstruction inst)
  {
  }
}
