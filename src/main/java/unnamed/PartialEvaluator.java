/*
 * Evaluates a method's bytecode abstractly, instruction by instruction. For each offset it keeps
 * the merged state before and after the instruction, plus offset sets for producers of read
 * values, branch sources and branch targets. visitWithContext runs BranchFlowAnalyzer first,
 * evaluates from offset 0, then revisits the exception entries until no handler gains visits.
 * evaluateFrom drains a stack of pending states, while evaluateWorklist follows one path, merging
 * state at offsets already seen and stopping once nothing changes. At a jsr, the subroutine body
 * is evaluated again with its visit counts cleared.
 */
package unnamed;

import java.util.Stack;

import proguard.classfile.instruction.InstructionConstants;

public final class PartialEvaluator extends VisitorAdapter implements ExceptionVisitor, AttributeVisitor {
    private final TypeResolver typeResolver;
    private final FrameInitializer frameInitializer;

    private final boolean hasHandlers;

    /**
     * For each offset, the generalized set of offsets that produced the frame values this
     * instruction read.
     */
    private OffsetValue[] frameIn = new OffsetValue[1024];
    /**
     * The same set for values read from the data table.
     */
    private OffsetValue[] frameOut = new OffsetValue[1024];
    /**
     * For each branch target, the generalized set of offsets that branched to it; null if none
     * did.
     */
    private OffsetValue[] stackOut = new OffsetValue[1024];
    /**
     * For each branching instruction, the generalized set of its targets; null if it never
     * branched.
     */
    private OffsetValue[] locals = new OffsetValue[1024];

    /**
     * State merged from every arrival before the instruction runs.
     */
    private ValueFrame[] frameSnapshot = new ValueFrame[1024];
    private Table[] frameDataSnapshot = new Table[1024];

    /**
     * State after the instruction runs, merged over all its evaluations.
     */
    private ValueFrame[] frameSnapshotAlt = new ValueFrame[1024];
    private Table[] frameDataAlt = new Table[1024];

    /**
     * Set on a first visit and when widening; cleared on earlier re-evaluations. An arrival that
     * changes nothing returns early only while this flag is set.
     */
    private boolean[] visitedFlags = new boolean[1024];
    /**
     * Number of evaluations per offset; zero means unreachable.
     */
    private int[] visitCounts = new int[1024];

    /**
     * Frame slot whose value kind the instruction last changed: -1 if none, -2 if it was never
     * evaluated.
     */
    private int[] stackSizes = new int[1024];

    /**
     * Set when an exception handler was evaluated more often during the current pass.
     */
    private boolean changed;

    private final BranchTracker subroutineTracker;
    private final BranchFlowAnalyzer branchFlags = new BranchFlowAnalyzer();

    public PartialEvaluator() {
        this(new TypeResolver(), new FrameInitializer(), true);
    }

    private PartialEvaluator(TypeResolver typeResolver, FrameInitializer frameInitializer, boolean hasCatchInfo) {
        this.typeResolver = typeResolver;
        this.frameInitializer = frameInitializer;
        this.hasHandlers = true;

        this.subroutineTracker = new BranchTracker();
    }

    public final void visit(Context context, Statement statement) {
    }

    public final void visitWithContext(Context context, BlockStatement block, CodeAttribute code) {
        try {
            ValueFrame initialFrame = new ValueFrame(code.maxLocals);
            Table initialData = new Table(code.maxStack);

            int length = code.codeLength;

            // Reused arrays keep their snapshot objects, which are resized through truncateTo and
            // reset. Freshly allocated arrays hold nulls, and their snapshots are created on first
            // visit.
            if (this.frameSnapshotAlt.length < length) {
                this.frameIn = new OffsetValue[length];
                this.frameOut = new OffsetValue[length];
                this.stackOut = new OffsetValue[length];
                this.locals = new OffsetValue[length];
                this.frameSnapshot = new ValueFrame[length];
                this.frameDataSnapshot = new Table[length];
                this.frameSnapshotAlt = new ValueFrame[length];
                this.frameDataAlt = new Table[length];
                this.visitedFlags = new boolean[length];
                this.visitCounts = new int[length];
                this.stackSizes = new int[length];

                for (int index = 0; index < length; index++) {
                    this.frameIn[index] = OffsetValue.EMPTY;
                    this.frameOut[index] = OffsetValue.EMPTY;
                    this.stackSizes[index] = -2;
                }
            } else {
                for (int index = 0; index < length; index++) {
                    this.frameIn[index] = OffsetValue.EMPTY;
                    this.frameOut[index] = OffsetValue.EMPTY;
                    this.stackOut[index] = null;
                    this.locals[index] = null;

                    this.visitedFlags[index] = false;
                    this.visitCounts[index] = 0;

                    this.stackSizes[index] = -2;

                    if (this.frameSnapshot[index] != null) {
                        this.frameSnapshot[index].truncateTo(code.maxLocals);
                    }
                    if (this.frameDataSnapshot[index] != null) {
                        this.frameDataSnapshot[index].reset(code.maxStack);
                    }
                    if (this.frameSnapshotAlt[index] != null) {
                        this.frameSnapshotAlt[index].truncateTo(code.maxLocals);
                    }
                    if (this.frameDataAlt[index] != null) {
                        this.frameDataAlt[index].reset(code.maxStack);
                    }
                }
            }

            ValueFrame frame = new ValueFrame(code.maxLocals);

            // Values written by the initializer get producer tag -1, which stands for method
            // entry.
            frame.setTopValue(new OffsetValue(-1));
            frame.setCurrentValue(OffsetValue.EMPTY);

            this.frameInitializer.initialize(context, block, frame);

            initialFrame.mergeFrom(frame);

            OffsetValue value = new OffsetValue(-1);

            // After the copy, the producer tag of each slot is set to -1.
            for (int index = 0; index < frame.getSize(); index++) {
                initialFrame.setValueAt(index, value);
            }

            // The branch flags must exist before evaluation, because the jsr handling reads
            // getTarget and isVisited.
            code.accept(context, block, (AttributeVisitor) this.branchFlags);

            evaluateFrom(context, block, code, initialFrame, initialData, 0);

            // repeat the exception handlers until nothing changes
            do {
                // A handler evaluated from one entry can make another entry's range reachable, so
                // all entries are visited again while any handler gained visits.
                this.changed = false;

                code.accept(context, block, (ExceptionVisitor) this);
            } while (this.changed);
        } catch (RuntimeException exception) {
            System.err.println("Unexpected error while performing partial evaluation:");

            System.err.println("  Class       = [" + context.getName() + "]");
            System.err.println("  Method      = [" + block.getName(context) + block.getDescriptor(context) + "]");
            System.err.println("  Exception   = [" + exception.getClass().getName() + "] (" +
                    exception.getMessage() + ")");

            // The context is printed, then the same exception is rethrown.
            throw exception;
        }
    }

    public final boolean isReachable(int index) {
        return this.visitCounts[index] > 0;
    }

    public final boolean isBranchOrExceptionTarget(int index) {
        return this.branchFlags.isBranchTarget(index) || this.branchFlags.isExceptionHandler(index);
    }

    public final int getLinkTarget(int index) {
        return this.branchFlags.getLink(index);
    }

    public final boolean hasExitPoint() {
        return this.branchFlags.hasExit();
    }

    public final int getExitPoint() {
        return this.branchFlags.getExit();
    }

    public final ValueFrame getFrameIn(int index) {
        return this.frameSnapshot[index];
    }

    public final ValueFrame getFrameSnapshot(int index) {
        return this.frameSnapshotAlt[index];
    }

    public final Table getFrameDataSnapshot(int index) {
        return this.frameDataSnapshot[index];
    }

    public final OffsetValue getStackOut(int index) {
        return this.stackOut[index];
    }

    public final OffsetValue getLocals(int index) {
        return this.locals[index];
    }

    /**
     * An entry takes effect only if some offset in [start, end) was evaluated. The handler's frame
     * merges the before-states of every reachable offset in the range with the after-state of the
     * last one. Its data holds only the caught type.
     */
    public final void visit(Context context, BlockStatement block, CodeAttribute code, ExceptionEntry node) {
        int start = node.start;
        int end = node.end;

        boolean reachable = false;
        for (int index = start; index < end; index++) {
            if (isReachable(index)) {
                reachable = true;

                break;
            }
        }

        if (reachable) {
            int handler = node.handler;
            int catchType = node.catchType;

            ValueFrame frame = new ValueFrame(code.maxLocals);
            Table data = new Table(code.maxStack);

            OffsetValue value = new OffsetValue(-1);

            frame.setTopValue(value);
            data.setTopValue(value);

            boolean first = true;
            int lastReachable = -1;

            for (int i = start; i < end; i++) {
                if (isReachable(i)) {
                    ValueFrame tmpFrame = this.frameSnapshot[i];

                    if (first) {
                        frame.mergeFrom(tmpFrame);

                        first = false;
                    } else {
                        frame.mergeWith(tmpFrame, false);
                    }

                    lastReachable = i;
                }
            }

            if (this.hasHandlers && lastReachable >= 0) {
                ValueFrame altFrame = this.frameSnapshotAlt[lastReachable];

                if (first) {
                    frame.mergeFrom(altFrame);
                } else {
                    frame.mergeWith(altFrame, false);
                }
            }

            if (first) {
                frame.truncateTo(frame.getSize());
            }

            // Catch type 0 means the entry catches everything, so java/lang/Throwable is used with
            // no referenced class.
            String catchTypeName = (catchType != 0) ? context.getClassName(catchType) : "java/lang/Throwable";

            data.push(TypeResolver.classRef(catchTypeName, (catchType != 0) ?
                    ((ClassConstant) context.constantPool[catchType]).referencedClass : null, false));

            // A count higher after evaluation than before means the handler's state grew. Example:
            // 2 before and 3 after sets changed.
            int handlerVisits = this.visitCounts[handler];

            evaluateFrom(context, block, code, frame, data, handler);

            // Only raises the flag, so a single entry that changed keeps the whole pass repeating.
            if (!this.changed) {
                this.changed = handlerVisits < this.visitCounts[handler];
            }
        }
    }

    /**
     * Follows one path from the given offset, then pops pending states pushed at multi-way
     * branches. The Stack makes the order last-pushed-first.
     */
    private void evaluateFrom(Context context, BlockStatement block, CodeAttribute code,
                              ValueFrame frame, Table data, int index) {
        Stack queue = new Stack();

        evaluateWorklist(context, block, code, frame, data, index, queue);

        while (!queue.empty()) {
            ContextRef entry = (ContextRef) queue.pop();

            evaluateWorklist(context, block, code, ContextRef.getFrame(entry), ContextRef.getTable(entry),
                    ContextRef.getIndex(entry), queue);
        }
    }

    private void evaluateWorklist(Context context, BlockStatement block, CodeAttribute code,
                                  ValueFrame frame, Table data, int index, Stack queue) {
        byte[] source = code.code;

        InstructionProcessor snapshot = new InstructionProcessor(frame, data, this.typeResolver,
                this.subroutineTracker, this.frameInitializer);

        Instruction instruction;

        do {
            int visitCount = this.visitCounts[index];

            // A first visit stores the incoming state as the before-state, reusing snapshot
            // objects if present; later visits merge into it.
            if (visitCount == 0) {
                if (this.frameSnapshot[index] == null) {
                    this.frameSnapshot[index] = new ValueFrame(frame);
                    this.frameDataSnapshot[index] = new Table(data);
                } else {
                    this.frameSnapshot[index].mergeFrom(frame);
                    this.frameDataSnapshot[index].initialize(data);
                }

                this.visitedFlags[index] = true;
            } else {
                boolean frameChanged = this.frameSnapshot[index].mergeWith(frame, true);
                boolean dataChanged = this.frameDataSnapshot[index].generalize(data);

                // Once an arrival with fewer than five earlier visits changes the state, the flag
                // is cleared. Later arrivals then re-evaluate even when unchanged, until the sixth
                // arrival widens the state and sets the flag again.
                if (!frameChanged && !dataChanged && this.visitedFlags[index]) {
                    return;
                }

                // after several visits, widen the incoming state to the stored one
                if (visitCount >= 5) {
                    // Merging the stored state into the incoming one makes this and further
                    // evaluations use the generalized state.
                    frame.mergeWith(this.frameSnapshot[index], false);
                    data.generalize(this.frameDataSnapshot[index]);

                    this.visitedFlags[index] = true;
                } else {
                    this.visitedFlags[index] = false;
                }
            }

            this.visitCounts[index]++;

            // Every value this instruction writes is tagged with its offset as producer.
            OffsetValue value = new OffsetValue(index);

            frame.setTopValue(value);
            data.setTopValue(value);

            value = OffsetValue.EMPTY;

            // Current values start empty and collect the producer tags of the values the
            // instruction pops (see ValueFrame.popAt).
            frame.setCurrentValue(value);
            data.setCurrentValue(value);

            // Stays -1 unless setTopAt changes a slot's kind.
            frame.resetChangeIndex();

            instruction = InstructionFactory.create(source, index);

            // Example: an instruction at 10 of length 3 seeds the tracker with 13, the
            // fall-through offset.
            int branchIndex = index + instruction.length(index);

            OffsetValue returnValue = new OffsetValue(branchIndex);

            this.subroutineTracker.reset();
            this.subroutineTracker.setTargets(returnValue);

            try {
                instruction.accept(context, block, code, index, snapshot);
            } catch (RuntimeException exception) {
                System.err.println("Unexpected error while evaluating instruction:");

                System.err.println("  Class       = [" + context.getName() + "]");
                System.err.println("  Method      = [" + block.getName(context) + block.getDescriptor(context) + "]");
                System.err.println("  Instruction = " + instruction.toString(index));
                System.err.println("  Exception   = [" + exception.getClass().getName() + "] (" +
                        exception.getMessage() + ")");

                throw exception;
            }

            OffsetValue currentValue = frame.getCurrentValue().asOffsetValue();
            OffsetValue currentData = data.getCurrentValue().asOffsetValue();

            // Producer sets are folded in across all visits of this offset.
            this.frameIn[index] = this.frameIn[index].generalize(currentValue).asOffsetValue();
            this.frameOut[index] = this.frameOut[index].generalize(currentData).asOffsetValue();

            this.stackSizes[index] = frame.getChangeIndex();

            OffsetValue branchTargets = this.subroutineTracker.getTargets();
            int branchCount = branchTargets.count();

            // Current values and tracker targets are set back to empty once they have been read.
            frame.setCurrentValue(value);
            data.setCurrentValue(value);

            this.subroutineTracker.setTargets(value);

            // The after-state is stored in the same way as the before-state: copied on the first
            // visit, merged afterwards.
            if (visitCount == 0) {
                if (this.frameSnapshotAlt[index] == null) {
                    this.frameSnapshotAlt[index] = new ValueFrame(frame);
                    this.frameDataAlt[index] = new Table(data);
                } else {
                    this.frameSnapshotAlt[index].mergeFrom(frame);
                    this.frameDataAlt[index].initialize(data);
                }
            } else {
                this.frameSnapshotAlt[index].mergeWith(frame, true);
                this.frameDataAlt[index].generalize(data);
            }

            if (this.subroutineTracker.hasBranched()) {
                this.locals[index] = (this.locals[index] == null) ? branchTargets :
                        this.locals[index].generalize(branchTargets).asOffsetValue();
                // A branch with no targets ends this path.
                if (branchCount == 0) {
                    return;
                }

                OffsetValue sourceValue = new OffsetValue(index);

                // Each target records this offset as one of its sources.
                for (int i = 0; i < branchCount; i++) {
                    int returnIndex = branchTargets.offset(i);

                    this.stackOut[returnIndex] = (this.stackOut[returnIndex] == null) ? sourceValue :
                            this.stackOut[returnIndex].generalize(sourceValue).asOffsetValue();
                }

                // several targets: queue each of them with its own copy of the state
                if (branchCount > 1) {
                    for (int i = 0; i < branchCount; i++) {
                        // Each pending path gets its own copies, because evaluation changes the
                        // frame and table it is given.
                        ValueFrame branchFrame = new ValueFrame(frame);
                        Table branchData = new Table(data);

                        branchIndex = branchTargets.offset(i);

                        queue.push(new ContextRef(branchFrame, branchData, branchIndex, null));
                    }

                    return;
                }
            }

            // Continues at the single target. Unless the instruction branched, this is the
            // fall-through offset seeded before evaluation.
            index = branchTargets.offset(0);
        // stop after jsr / jsr_w
        } while (instruction.opcode != InstructionConstants.OP_JSR && instruction.opcode != InstructionConstants.OP_JSR_W);

        // After a jsr, index is the subroutine entry, and blockStart gives the end of its linked
        // run. Visit counts in that range are zeroed so the body is evaluated again with this
        // caller's state.
        int target = this.branchFlags.getTarget(index);

        for (int i = index; i < target; i++) {
            if (this.branchFlags.isVisited(i)) {
                this.visitCounts[i] = 0;
            }
        }

        evaluateFrom(context, block, code, new ValueFrame(frame), new Table(data), index);

        // Passes the subroutine range [index, target) and this evaluator to code.accept.
        code.accept(context, block, index, target, this);
    }
}
