package unnamed;

/**
 * Visitor for generic bytecode instructions
 */
public interface InstructionVisitor
{
  /**
   * Each instruction kind has three entry points: visitSingle, visitRange and visitAlternate. An
   * Instruction subclass chooses one of them through accept, acceptRange or acceptAlternate. An
   * implementation therefore has to handle all nine kinds for each of the three forms.
   */
  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, StackInstruction inst);

  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, LocalInstruction inst);

  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ConstantInstruction inst);

  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, FieldInstruction inst);

  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, Terminator inst);

  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, BranchInstruction inst);

  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, MethodInstruction inst);

  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, TypeInstruction inst);

  void visitSingle(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ArithmeticInstruction inst);

  /**
   * The range forms get no end or size argument, even though Instruction.acceptRange takes one.
   * Implementations see only the start index.
   */
  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, StackInstruction inst);

  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, LocalInstruction inst);

  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ConstantInstruction inst);

  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, FieldInstruction inst);

  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, Terminator inst);

  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, BranchInstruction inst);

  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, MethodInstruction inst);

  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, TypeInstruction inst);

  void visitRange(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ArithmeticInstruction inst);

  /**
   * The alternate forms also drop the extra int that Instruction.acceptAlternate receives.
   */
  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, StackInstruction inst);

  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, LocalInstruction inst);

  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ConstantInstruction inst);

  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, FieldInstruction inst);

  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, Terminator inst);

  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, BranchInstruction inst);

  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, MethodInstruction inst);

  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, TypeInstruction inst);

  void visitAlternate(MethodContext ctx, BlockStatement bb, Frame frame, int instIndex, ArithmeticInstruction inst);
}
