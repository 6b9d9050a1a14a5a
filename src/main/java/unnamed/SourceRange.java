/*
 * Holds five public int fields, with no behaviour or checks.
 */
package unnamed;

public final class SourceRange
{
    public int startPc;
    public int length;
    public int nameIndex;
    public int signatureIndex;
    public int index;

}
