/*
 * Node holding an index and an offset that calls the visitor overload matching each accept form:
 * context only, with a code unit, or with a block.
 */
package unnamed;

public final class VariableAccess extends Node
{
  public int index;
  public int offset;

  public final void accept(MethodContext ctx, StatementVisitor visitor)
  {
    visitor.visit(ctx, this);
  }

  public final void accept(MethodContext ctx, CodeUnit unit, StatementVisitor visitor)
  {
    visitor.visit(ctx, unit, this);
  }

  public final void accept(MethodContext ctx, BlockStatement bb, StatementVisitor visitor)
  {
    visitor.visit(ctx, bb, this);
  }
}
