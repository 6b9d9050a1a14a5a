/*
 * Holds a ValueFrame, a Table and an index, which are read back through static getters that take
 * the reference as their argument.
 */
package unnamed;

final class ContextRef {

    private ValueFrame frame;
    private Table table;
    private int index;

    private ContextRef(ValueFrame frame, Table table, int index) {
        this.frame = frame;
        this.table = table;
        this.index = index;
    }

    /**
     * The AccessMarker argument is accepted but not stored; only the frame, table and index are
     * kept.
     */
    ContextRef(ValueFrame frame, Table table, int index, AccessMarker marker) {
        this(frame, table, index);
    }

    static ValueFrame getFrame(ContextRef reference) {
        return reference.frame;
    }

    static Table getTable(ContextRef reference) {
        return reference.table;
    }

    static int getIndex(ContextRef reference) {
        return reference.index;
    }
}
