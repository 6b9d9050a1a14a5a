/*
 * Runs one shared FrameAnalyzer over a block and frame and stores its result in the frame's state.
 */
package unnamed;

public final class FrameTracker extends ClassModelVisitor implements StatementVisitor
{
  private final FrameAnalyzer analyzer = new FrameAnalyzer();

  public final void visit(MethodContext ctx, Node exp)
  {
  }

  public final void visitWithContext(MethodContext ctx, BlockStatement bb, Frame fsm)
  {
    analyzer.analyze(ctx, bb, fsm);
    fsm.state = analyzer.result();
  }
}
