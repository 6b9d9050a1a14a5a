package unnamed;

public final class FrameTracker extends ClassModelVisitor implements StatementVisitor
{
  private final FrameAnalyzer tracker = new FrameAnalyzer();

  public final void visit(MethodContext ctx, Node exp)
  {
  }

  public final void visitWithContext(MethodContext ctx, BlockStatement bb, Frame fsm)
  {
    // The frame state is replaced with the result of the analysis.
    tracker.analyze(ctx, bb, fsm);
    fsm.state = tracker.result();
  }
}
