/*
 * Immutable record of one exception table entry. Its start, end and handler are code labels rather
 * than fixed offsets, and the catch type is a short. The values are read through static getters
 * that take the entry as their argument.
 */
package unnamed;

final class ExceptionTableEntry {

    private final CodeLabel   startRef;
    private final CodeLabel endRef;
    private final CodeLabel handlerRef;
    
    private final short           catchType;

    
    /**
     * No argument is checked, so null labels are stored as given.
     */
    public ExceptionTableEntry(CodeLabel startRef,
                               CodeLabel endRef,
                               CodeLabel handlerRef,
                               short           catchType) {
        this.startRef   = startRef;
        this.endRef     = endRef;
        this.handlerRef = handlerRef;
        this.catchType  = catchType;
    }


    // Package methods.

    static CodeLabel getStart(ExceptionTableEntry entry) {
        return entry.startRef;
    }

    static CodeLabel getEnd(ExceptionTableEntry entry) {
        return entry.endRef;
    }

    static CodeLabel getHandler(ExceptionTableEntry entry) {
        return entry.handlerRef;
    }

    static short getCatchType(ExceptionTableEntry entry) {
        return entry.catchType;
    }
}
