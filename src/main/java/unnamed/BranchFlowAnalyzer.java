/*
 * Scans one method's bytecode and records bit flags per instruction offset: visited, branch
 * target, follows an unconditional transfer, exception range start, end and handler, jsr call, and
 * a ret-related bit. It also pairs each object creation with the constructor call that consumes
 * it. visitWithContext clears the per-offset arrays and sends every instruction to the visit
 * overloads and every exception entry to the exception visit. It then walks backward to fill gaps
 * in jumpTarget and compute blockStart. The instruction visits share lastTarget and maxTarget,
 * which carry a jumpTarget forward through straight-line code, and the stackIndices stack, which
 * pairs creations with constructor calls. The query methods mean something only after
 * visitWithContext has run.
 */
package unnamed;

import proguard.classfile.instruction.InstructionConstants;

public final class BranchFlowAnalyzer extends VisitorAdapter implements InstructionVisitor, ConstantVisitor,
        ExceptionVisitor, AttributeVisitor {
    /**
     * One extra slot lets the offset just past the last instruction be flagged. Bits: 1 visited; 2
     * set together with 1 by markReachable; 4 branch target; 8 follows an unconditional transfer;
     * 16, 32 and 64 exception range start, end and handler; 128 jsr; 256 set by ret and spread
     * backward.
     */
    private short[] flags = new short[1024 + 1];
    /**
     * -2 means unset. A jsr target stores its own offset; other offsets get a value through
     * propagateLink, markEdge or the backward pass.
     */
    private int[] jumpTarget = new int[1024];

    /**
     * Filled by the backward pass with the offset that ends the linked run containing the
     * instruction.
     */
    private int[] blockStart = new int[1024];
    /**
     * For a constructor call, the offset of the new it was paired with, or -1 for the marker
     * pushed in a constructor.
     */
    private int[] blockEnd = new int[1024];
    /**
     * For a new, the offset of the constructor call that consumed it.
     */
    private int[] linkTarget = new int[1024];

    /**
     * Offset of the constructor call that popped the -1 marker; -2 if none did.
     */
    private int exitIndex;
    /**
     * jumpTarget value carried forward to the next visited instruction; -2 when nothing is
     * carried.
     */
    private int lastTarget;
    /**
     * Highest offset reached by an edge from a linked instruction, so the carried value is not
     * dropped before that code is reached.
     */
    private int maxTarget;

    /**
     * Offsets of new instructions still waiting for their constructor call; holds 32 entries.
     */
    private final int[] stackIndices = new int[32];
    private int stackDepth;

    /**
     * Set by visit(MethodRefConstant) while a constant is being accepted.
     */
    private boolean initFlag;

    public final boolean isVisited(int index) {
        return (flags[index] & 1) != 0;
    }

    public final boolean isBranchTarget(int index) {
        return (flags[index] & 4) != 0;
    }

    public final boolean isExceptionHandler(int index) {
        return (flags[index] & 64) != 0;
    }

    public final boolean isSubroutineInvocation(int index) {
        return (flags[index] & 128) != 0;
    }

    public final boolean isLoopHead(int index) {
        // True for jsr targets, whose jumpTarget holds their own offset.
        return jumpTarget[index] == index;
    }

    public final boolean isLinked(int index) {
        return jumpTarget[index] != -2;
    }

    public final boolean isSubroutine(int index) {
        return (flags[index] & 256) != 0;
    }

    public final int getTarget(int index) {
        // Set only for linked offsets; the others keep -2.
        return blockStart[index];
    }

    public final int getLink(int index) {
        return linkTarget[index];
    }

    public final boolean hasExit() {
        return exitIndex != -2;
    }

    public final int getExit() {
        return exitIndex;
    }

    public final void visit(Context context, Statement node) {
    }

    public final void visitWithContext(Context context, BlockStatement block, CodeAttribute code) {
        int length = code.codeLength;

        // Arrays are reallocated only when too small; larger arrays left from earlier methods are
        // reused, and only their first length entries are cleared.
        if (jumpTarget.length < length) {
            this.flags = new short[length + 1];
            this.jumpTarget = new int[length];

            this.blockStart = new int[length];
            this.blockEnd = new int[length];
            this.linkTarget = new int[length];

            // -2 marks an unset entry
            for (int index = 0; index < length; index++) {
                this.jumpTarget[index] = -2;

                this.blockStart[index] = -2;
                this.blockEnd[index] = -2;
                this.linkTarget[index] = -2;
            }
        } else {
            for (int index = 0; index < length; index++) {
                this.flags[index] = 0;
                this.jumpTarget[index] = -2;

                this.blockStart[index] = -2;
                this.blockEnd[index] = -2;
                this.linkTarget[index] = -2;
            }

            this.flags[length] = 0;
        }

        int target = -2;
        int branchFlags = 0;

        this.exitIndex = -2;
        this.lastTarget = -2;
        this.maxTarget = -2;

        this.stackDepth = 0;

        // In a constructor, a -1 marker sits at the bottom of the stack, so a constructor call
        // with no matching new pops it and sets exitIndex.
        if (block.getName(context).equals("<init>")) {
            this.stackIndices[this.stackDepth++] = -1;
        }

        // The end-of-code slot counts as a jump target, so isBranchTarget(length) is true.
        this.flags[length] = 4;

        code.accept(context, block, (InstructionVisitor) this);
        code.accept(context, block, (ExceptionVisitor) this);

        // Backward pass: an unset jumpTarget takes the value of the nearest later instruction that
        // has one, and the fill stops at a jsr target. Each linked instruction then gets
        // blockStart equal to the nearest later unlinked offset, or length. Example: visited
        // offsets 0, 3, 6 and 9, where 3 and 6 are linked and 9 is not, give blockStart[6] =
        // blockStart[3] = 9.
        int index = length - 1;
        int end = length;

        while (index >= 0) {
            // Unvisited offsets (operand bytes) are skipped, so they never end a run.
            if (isVisited(index)) {
                if (this.jumpTarget[index] != -2) {
                    target = this.jumpTarget[index];
                } else if (target != -2) {
                    this.jumpTarget[index] = target;
                }

                if (isLoopHead(index)) {
                    target = -2;
                }

                if (isLinked(index)) {
                    this.blockStart[index] = end;

                    // Walking backward, a ret (bit 256) inside a linked run sets branchFlags. Each
                    // earlier linked instruction of that run then gets 0x100 until an unlinked
                    // instruction resets it.
                    if (isSubroutine(index)) {
                        branchFlags = 1;
                    } else if (branchFlags != 0) {
                        this.flags[index] |= 0x100;
                    }
                } else {
                    end = index;
                    branchFlags = 0;
                }
            }

            index--;
        }
    }

    public final void visit(Context context, BlockStatement block, CodeAttribute code,
                        int index, SimpleInstruction node) {
        this.flags[index] |= 1;

        propagateLink(index);

        byte opcode = node.opcode;

        // return and athrow opcodes
        if (opcode == InstructionConstants.OP_IRETURN || opcode == InstructionConstants.OP_LRETURN ||
                opcode == InstructionConstants.OP_FRETURN || opcode == InstructionConstants.OP_DRETURN ||
                opcode == InstructionConstants.OP_ARETURN || opcode == InstructionConstants.OP_RETURN ||
                opcode == InstructionConstants.OP_ATHROW) {
            // Returns and athrow end the flow, so the next offset is marked as following an
            // unconditional transfer.
            markReachable(index);
            markBranchTarget(index + node.length(index));
        }
    }

    public final void visit(Context context, BlockStatement block, CodeAttribute code,
                        int index, CpInstruction node) {
        this.flags[index] |= 1;

        propagateLink(index);

        // new
        if (node.opcode == InstructionConstants.OP_NEW) {
            // Each new pushes its offset, and the next <init> call pops the most recent one, so
            // nested creations pair innermost first.
            this.stackIndices[this.stackDepth++] = index;
        } else {
            // Cleared before the lookup so that a constant other than a method reference leaves it
            // false.
            this.initFlag = false;

            context.constantAccept(node.index, this);

            if (this.initFlag) {
                // Example: new at 4, new at 10, then <init> calls at 15 and 20 give linkTarget[10]
                // = 15 and linkTarget[4] = 20.
                int target = this.stackIndices[--this.stackDepth];

                this.blockEnd[index] = target;

                if (target == -1) {
                    this.exitIndex = index;
                } else {
                    this.linkTarget[target] = index;
                }
            }
        }
    }

    public final void visit(Context context, BlockStatement block, CodeAttribute code,
                        int index, VariableInstruction node) {
        this.flags[index] |= 1;

        propagateLink(index);

        // ret
        if (node.opcode == InstructionConstants.OP_RET) {
            markReachable(index);
            // This bit is spread by the backward pass to earlier linked instructions of the same
            // run.
            this.flags[index] |= 0x100;
            markBranchTarget(index + node.length(index));
        }
    }

    public final void visit(Context context, BlockStatement block, CodeAttribute code,
                        int index, BranchInstruction node) {
        markReachable(index);

        propagateLink(index);
        // propagateLink runs first, so lastTarget already equals this instruction's jumpTarget
        // when markEdge copies it to the target.
        markEdge(index, node.branchOffset);

        byte opcode = node.opcode;

        // jsr / jsr_w, then goto / goto_w
        if (opcode == InstructionConstants.OP_JSR || opcode == InstructionConstants.OP_JSR_W) {
            // isSubroutineInvocation reads this bit.
            this.flags[index] |= 0x80;
            // A jsr target links to itself. This makes it both linked and a loop head, and it
            // stops the backward fill.
            this.jumpTarget[index + node.branchOffset] = index + node.branchOffset;
        } else if (opcode == InstructionConstants.OP_GOTO || opcode == InstructionConstants.OP_GOTO_W) {
            markBranchTarget(index + node.length(index));
        }
    }

    public final void visit(Context context, BlockStatement block, CodeAttribute code,
                        int index, SwitchInstruction node) {
        markReachable(index);

        propagateLink(index);
        markEdge(index, node.defaultOffset);

        int[] offsets = node.jumpOffsets;

        for (int offsetIndex = 0; offsetIndex < offsets.length; offsetIndex++) {
            markEdge(index, offsets[offsetIndex]);
        }

        // A switch has no fall-through, so the next offset is treated like the one after a goto.
        markBranchTarget(index + node.length(index));
    }

    public final void visit(Context context, Constant node) {
    }

    public final void visit(Context context, MethodRefConstant node) {
        this.initFlag = node.getName(context).equals("<init>");
    }

    public final void visit(Context context, BlockStatement block, CodeAttribute code,
                        ExceptionEntry node) {
        // The end offset may equal the code length; the extra flags slot covers that case.
        this.flags[node.start] |= 16;
        this.flags[node.end] |= 32;
        this.flags[node.handler] |= 64;
    }

    private void markReachable(int index) {
        this.flags[index] |= 3;
    }

    /**
     * Flags index + offset as a branch target. If the branching instruction is linked, its
     * jumpTarget (held in lastTarget) is copied to the target and maxTarget may rise. Example: a
     * linked goto at 20 with offset -12 targets 8.
     */
    private void markEdge(int index, int offset) {
        int target = index + offset;

        this.flags[target] |= 4;

        if (isLinked(index)) {
            this.jumpTarget[target] = this.lastTarget;

            if (this.maxTarget < target) {
                this.maxTarget = target;
            }
        }
    }

    /**
     * The carried jumpTarget is dropped only when no earlier edge from linked code reaches past
     * this point. Example: with maxTarget 30, the value is kept at 25 and cleared at 30.
     */
    private void markBranchTarget(int index) {
        this.flags[index] |= 8;

        if (this.maxTarget <= index) {
            this.lastTarget = -2;
        }
    }

    /**
     * A linked instruction reloads lastTarget, and an unlinked one inherits it. A link therefore
     * flows forward through straight-line code until markBranchTarget clears it.
     */
    private void propagateLink(int index) {
        if (isLinked(index)) {
            this.lastTarget = this.jumpTarget[index];
        } else {
            this.jumpTarget[index] = this.lastTarget;
        }
    }
}
