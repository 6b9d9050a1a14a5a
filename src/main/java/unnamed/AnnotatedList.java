/*
 * Syntax node built from a source position, which goes to SyntaxNode, two Vectors and a boolean,
 * all stored as passed.
 */
package unnamed;

import java.util.Vector;

/** Annotated list of elements */
public final class AnnotatedList extends SyntaxNode
{
  public final Vector first;
  public final boolean flag;
  public final Vector second;

  public AnnotatedList(SourcePosition position, Vector firstItems, boolean flagValue, Vector secondItems)
  {
    super(position);
    first = firstItems;
    flag = flagValue;
    second = secondItems;
  }
}
