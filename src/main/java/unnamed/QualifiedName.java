/*
 * Dotted name held both as parts and joined with "."; {"a", "b", "c"} gives "a.b.c", which is also
 * what toString returns.
 */
package unnamed;

public final class QualifiedName extends NameExpression
{
  public final String[] parts;

  public QualifiedName(SourcePosition base, String[] parts)
  {
    super(base, StringUtil.join(parts, "."));
    this.parts = parts;
  }

  public final String toString()
  {
    return StringUtil.join(parts, ".");
  }

  public final void accept(NameVisitor visitor)
  {
    visitor.visit(this);
  }

  public final void accept(LvalueVisitor visitor)
  {
    visitor.visit(this);
  }
}
