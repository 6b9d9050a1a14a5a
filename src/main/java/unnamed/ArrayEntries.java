package unnamed;

/**
 * A statement made of a list of entries.
 */

public final class ArrayEntries extends Statement{

    /**
     * The number of entries.
     */
    public int length;

    /**
     * The entries.
     */
    public ArrayElement[] entries;

    public ArrayEntries(){
    }
    public ArrayEntries(final ArrayElement[] entries)
    {
        // The length is taken from the array, so all entries are visited.
        this(entries.length, entries);
    
    }

    private ArrayEntries(final int length, final ArrayElement[] entries)
    {
        this.length = length;
        this.entries = entries;
    }



    public final void accept(final Context context, final BlockStatement blockStatement, final Environment environment, final StmtVisitor visitor)
    {
        visitor.visitArrayEntries(context, blockStatement, environment, this);
    }

    /**
     * Passes each of the first {@code length} entries, with its value, to
     * the visitor.
     */
    public final void forEachEntry(final Context context, final BlockStatement block, final Environment environment, final OpVisitor opVisitor)
    {
        // Only the first length entries are visited. A length above entries.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.length; ++i)
        {
            final ArrayElement val = this.entries[i];
            opVisitor.visitEntry(context, block, environment, val.value, val);
        }
    }
}
