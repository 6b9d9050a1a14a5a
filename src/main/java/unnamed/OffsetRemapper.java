/*
 * Rewrites every stored bytecode offset in a method's model through offsetMap, where
 * offsetMap[old] is the new offset. setOffsetMap must be called before any visit, and every offset
 * looked up, end offsets included, must be a valid index. visitDefault walks the context, its
 * handlers, blocks and statements. Frames go through an InstructionBuffer so that jump
 * instructions whose targets move are replaced, while other nodes are changed in place. For
 * example, with offsetMap {0, 3, 3, 5} a jump target of 1 becomes 3.
 */
package unnamed;

public final class OffsetRemapper extends ClassModelVisitor implements HandlerVisitor, BlockVisitor, BranchVisitor, EdgeVisitor, FrameVisitor, ContextVisitor, InstructionVisitor, FrameItemVisitor, StatementVisitor, Listener, CaseVisitor
{
  private final InstructionBuffer pool = new InstructionBuffer();
  private int[] offsetMap;

  /**
   * The array is kept as given, so later changes to it by the caller affect lookups.
   */
  public final void setOffsetMap(int[] map)
  {
    offsetMap = map;
  }

  /**
   * Notifications carry no offsets.
   */
  public final void handle(Notification notification)
  {
  }

  /**
   * The context's own start, end and first targetCount targets are remapped first. After that come
   * its contents in this order: context items, handlers, blocks, then statements.
   */
  public final void visitDefault(MethodContext ctx)
  {
    ctx.start = offsetMap[ctx.start];
    ctx.end = offsetMap[ctx.end];
    remapArray(ctx.targets, ctx.targetCount);
    ctx.accept((ContextVisitor) this);
    ctx.accept((HandlerVisitor) this);
    ctx.acceptBlocks(this);
    ctx.accept((StatementVisitor) this);
  }

  public final void visit(MethodContext ctx, OffsetNode node)
  {
    node.offset = offsetMap[node.offset];
  }

  public final void visit(MethodContext ctx, DeclarationNode node)
  {
  }

  public final void visit(MethodContext ctx, RangeNode node)
  {
    node.start = offsetMap[node.start];
    node.end = offsetMap[node.end];
  }

  public final void visit(MethodContext ctx, ExpressionNode node)
  {
  }

  public final void visit(MethodContext ctx, LabelNode node)
  {
  }

  public final void visit(MethodContext ctx, ExceptionRange node)
  {
    node.start = offsetMap[node.start];
    node.end = offsetMap[node.end];
  }

  public final void visit(MethodContext ctx, CommentNode node)
  {
  }

  public final void visit(MethodContext ctx, LocalRange node)
  {
    node.start = offsetMap[node.start];
    node.end = offsetMap[node.end];
  }

  public final void visit(MethodContext ctx, LineRange node)
  {
    node.start = offsetMap[node.start];
    node.end = offsetMap[node.end];
  }

  public final void visit(MethodContext ctx, TargetNode node)
  {
    node.target = offsetMap[node.target];
  }

  public final void visit(MethodContext ctx, ImportNode node)
  {
  }

  public final void visit(MethodContext ctx, CodeUnit node)
  {
    remapOffsets(ctx, node);
  }

  public final void visit(MethodContext ctx, BlockStatement node)
  {
    remapOffsets(ctx, node);
  }

  /**
   * A block's bounds are remapped before its contents are visited, with this remapper as the
   * visitor.
   */
  private void remapOffsets(MethodContext ctx, Block node)
  {
    node.start = offsetMap[node.start];
    node.end = offsetMap[node.end];
    node.accept(ctx, this);
  }

  public final void visit(MethodContext ctx, SimpleStatement node)
  {
    node.offset = offsetMap[node.offset];
  }

  public final void visit(MethodContext ctx, JumpStatement node)
  {
    node.offset = offsetMap[node.offset];
    node.target = offsetMap[node.target];
  }

  public final void visit(MethodContext ctx, BreakStatement node)
  {
    node.offset = offsetMap[node.offset];
    node.target = offsetMap[node.target];
  }

  public final void visit(MethodContext ctx, CompoundStatement node)
  {
    node.offset = offsetMap[node.offset];
    node.accept(ctx, (Listener) this);
  }

  public final void visit(MethodContext ctx, ConditionalStatement node)
  {
    node.offset = offsetMap[node.offset];
    node.start = offsetMap[node.start];
    node.end = offsetMap[node.end];
  }

  public final void visit(MethodContext ctx, ReturnStatement node)
  {
    node.offset = offsetMap[node.offset];
  }

  public final void visit(MethodContext ctx, ThrowStatement node)
  {
    node.offset = offsetMap[node.offset];
  }

  public final void visit(MethodContext ctx, VariableAccess node)
  {
    node.offset = offsetMap[node.offset];
    node.index = offsetMap[node.index];
  }

  public final void visit(MethodContext ctx, VariableReference node)
  {
    node.offset = offsetMap[node.offset];
    node.index = offsetMap[node.index];
  }

  public final void visit(MethodContext ctx, SwitchStatement node)
  {
    node.offset = offsetMap[node.offset];
    remapArray(node.targets, node.targetCount);
  }

  /**
   * pool.load must come before the FrameVisitor pass, because JumpInstruction visits queue
   * replacements by index into the loaded list. pool.apply then writes them to the frame before
   * the item and target passes.
   */
  public final void visitWithContext(MethodContext ctx, BlockStatement bb, Frame fsm)
  {
    fsm.offset = offsetMap[fsm.offset];
    pool.load(fsm.instructions);
    fsm.accept(ctx, bb, (FrameVisitor) this);
    pool.apply(ctx, bb, fsm);
    fsm.accept(ctx, bb, (FrameItemVisitor) this);
    fsm.acceptTargets(ctx, bb, this);
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, FrameEntry node)
  {
    node.offset = offsetMap[node.offset];
    node.accept(ctx, bb, fsm, (EdgeVisitor) this);
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, FrameExit node)
  {
    node.offset = offsetMap[node.offset];
    node.accept(ctx, bb, fsm, (EdgeVisitor) this);
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, FrameMarker node)
  {
    node.offset = offsetMap[node.offset];
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, FrameSwitch node)
  {
    node.offset = offsetMap[node.offset];
    node.accept(ctx, bb, fsm, (CaseVisitor) this);
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, FrameBranch node)
  {
    node.offset = offsetMap[node.offset];
    node.accept(ctx, bb, fsm, (BranchVisitor) this);
  }

  /**
   * A field holding 0 is kept as 0 without a lookup. Other values go through the map, so with
   * offsetMap[0] = 2 a handler at 0 would stay at 0.
   */
  public final void visit(HandlerEntry node)
  {
    if (node.start != 0) {
      node.start = offsetMap[node.start];
    }
    if (node.end != 0) {
      node.end = offsetMap[node.end];
    }
    if (node.handler != 0) {
      node.handler = offsetMap[node.handler];
    }
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, FrameLink node)
  {
    // As with handler entries, a zero target is not looked up.
    if (node.target != 0) {
      node.target = offsetMap[node.target];
    }
  }

  public final void visit(int instIndex, RawInstruction inst)
  {
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, int instIndex, JumpInstruction inst)
  {
    // A moved jump is rebuilt with the same opcode and mode, then normalized, and queued at
    // instIndex. An unchanged target queues nothing.
    final int newTarget = offsetMap[inst.target];
    if (newTarget != inst.target) {
      pool.replace(instIndex, new JumpInstruction(inst.opcode, newTarget, inst.mode).normalize());
    }
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, int instIndex, DataInstruction inst)
  {
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, int instIndex, CompoundInstruction inst)
  {
    inst.accept(ctx, bb, fsm, instIndex, (InstructionVisitor) this);
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, int instIndex, WrappedInstruction inst)
  {
    inst.accept(ctx, bb, fsm, instIndex, (InstructionVisitor) this);
  }

  /**
   * The first part is visited through accept and the second through acceptSecond, both at the same
   * instIndex.
   */
  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, int instIndex, PairedInstruction inst)
  {
    inst.accept(ctx, bb, fsm, instIndex, (InstructionVisitor) this);
    inst.acceptSecond(ctx, bb, fsm, instIndex, this);
  }

  public final void visit(MethodContext ctx, BlockStatement bb, Frame fsm, int instIndex, Instruction inst)
  {
  }

  public final void visitSingle(MethodContext ctx, BlockStatement bb, Frame fsm, int instIndex, BranchInstruction inst)
  {
    // Unlike a JumpInstruction, a branch instruction is changed in place and not replaced in the
    // pool.
    inst.target = offsetMap[inst.target];
  }

  public final void visit(ScopeRange node)
  {
    node.start = offsetMap[node.start];
    node.end = offsetMap[node.end];
  }

  public final void visit(HandlerRange node)
  {
    node.start = offsetMap[node.start];
    node.end = offsetMap[node.end];
  }

  /**
   * Only the first count entries are mapped. With count 2 and {1, 2, 7}, only 1 and 2 are looked
   * up and 7 is kept.
   */
  private void remapArray(int[] in, int count)
  {
    for (int i = 0; i < count; i++) {
      in[i] = offsetMap[in[i]];
    }
  }
}
