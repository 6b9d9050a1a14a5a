package unnamed;

import proguard.classfile.instruction.InstructionConstants;

/**
 * Rewrites a method's code so that subroutine calls go away. Calls to returning subroutines are
 * inlined and calls to non-returning ones become jumps. The result is only written back when
 * something changed.
 */
public final class BranchRewriter extends VisitorAdapter
    implements InstructionVisitor, ExceptionVisitor, AttributeVisitor {
    
    private final BranchAnalyzer analyzer = new BranchAnalyzer();
    private final CodeComposer output = new CodeComposer();
    
    private boolean changed;
    private ExceptionVisitor wrapper;

    public final void visit(ClassFile ctx, Attribute attribute) {
    }

    public final void visitWithContext(ClassFile ctx, BlockStatement method, CodeAttribute code) {
        analyzer.visitWithContext(ctx, method, code);
        
        // Check if we have anything to do.
        
        boolean needsRewrite = false;
        // Scans every byte offset, not just instruction starts. This relies on the analyzer
        // answering false for offsets inside an instruction.
        for (int i = 0; i < code.codeLength; i++) {
            if (analyzer.isSubroutineInvocation(i)) {
                needsRewrite = true;
                break;
            }
        }
        // Without any subroutine call, the code attribute is left untouched and the composer is
        // never reset.
        if (!needsRewrite) {
            return;
        }
        
        // Rewrite the instructions.
        
        changed = false;
        // The top level starts with this visitor as the exception wrapper. Nested inlining then
        // stacks SubroutineExceptionVisitor instances on top of it.
        wrapper = this;
        
        output.reset();
        output.beginFragment(code.codeLength);
        int insnLength;
        for (int pos = 0; pos < code.codeLength; pos += insnLength) {
            Instruction insn = InstructionFactory.create(code.code, pos);
            insnLength = insn.length(pos);
            // Code of returning subroutines only goes in at each call.
            if (analyzer.isSubroutine(pos) && analyzer.isSubroutineReturning(pos)) {
                output.appendLabel(pos);
            } else {
                insn.accept(ctx, method, code, pos, this);
            }
        }
        // Exception ranges are visited after all instructions, so every label they may refer to
        // already exists.
        code.exceptionsAccept(ctx, method, this);
        // The end label lets ranges and branches that point just past the last instruction still
        // resolve.
        output.appendLabel(code.codeLength);
        output.endFragment();
        
        // If no call was actually rewritten, the composed code is discarded.
        if (changed) {
            output.visitWithContext(ctx, method, code);
        }
    }

    public final void replaceInstruction(int pos, Instruction insn) {
        output.appendInstruction(pos, insn.shrink());
    }

    public final void rewriteByte(ClassFile ctx, BlockStatement method, CodeAttribute code,
                                  int pos, VariableInstruction instruction) {
        byte opcode = instruction.opcode;
        if (opcode == InstructionConstants.OP_RET) {
            // A ret instruction: drop it if it ends the subroutine,
            // otherwise jump to the end of the subroutine.
            if (analyzer.subroutineEnd(pos) == (pos + instruction.length(pos))) {
                output.appendLabel(pos);
            } else {
                // The offset is relative to this ret, so the goto lands on the subroutine end.
                output.appendInstruction(pos, new BranchInstruction(InstructionConstants.OP_GOTO,
                                         analyzer.subroutineEnd(pos) - pos).shrink());
            }
        } else if (analyzer.isSubroutineStart(pos)) {
            // We can remove the instruction.
            output.appendLabel(pos);
        } else {
            output.appendInstruction(pos, instruction);
        }
    }

    public final void rewriteBranch(ClassFile ctx, BlockStatement method, CodeAttribute code,
                                    int pos, BranchInstruction branch) {
        byte opcode = branch.opcode;
        if (opcode == InstructionConstants.OP_JSR || opcode == InstructionConstants.OP_JSR_W) {
            // A jsr or jsr_w instruction.
            int offset = branch.branchOffset;
            int target = pos + offset;
            if (!analyzer.isSubroutineReturning(target)) {
                // The subroutine doesn't return: jump to it instead.
                Instruction replacement =
                        new BranchInstruction(InstructionConstants.OP_GOTO, offset).shrink();
                output.appendInstruction(pos, replacement);
                changed = true;
            } else {
                // Inline the subroutine in place of the call.
                output.appendLabel(pos);
                
                int subroutineEnd = analyzer.subroutineEnd(target);
                ExceptionVisitor oldWrapper = wrapper;
                // Exceptions inside the inlined copy are handled by a wrapper tied to this call
                // site. The previous wrapper is restored once the body and its exception ranges
                // have been emitted.
                wrapper = new SubroutineExceptionVisitor(pos, wrapper);
                
                // The inlined body goes into its own fragment, so its labels, which repeat
                // original offsets, don't clash with the caller's.
                output.beginFragment(code.codeLength);
                code.instructionsAccept(ctx, method, target,
                                                                      subroutineEnd, this);
                output.appendLabel(subroutineEnd);
                
                // Uses the call site's wrapper for the subroutine's own exception ranges, copied
                // along with the body.
                code.exceptionsAccept(ctx, method, target, subroutineEnd, wrapper);
                wrapper = oldWrapper;
                output.endFragment();
                
                changed = true;
            }
        } else {
            output.appendInstruction(pos, branch);
        }
    }

    /**
     * Copies one exception range, but leaves out each call whose target lies outside it. For
     * example, range [10,30) with a 3-byte jsr at 20 becomes [10,20) and [23,30). Inlined code at
     * the call is then not covered by this handler.
     */
    public final void rewriteRange(ClassFile ctx, BlockStatement method, CodeAttribute code, ExceptionRange range) {
        int start = range.start;
        int end = range.end;
        int handler = range.handler;
        int catchType = range.catchType;
        
        // Split the range at subroutine calls whose targets lie outside
        // the range.
        int segmentStart = start;
        int pos = start;
        while (pos < end) {
            Instruction insn = InstructionFactory.create(code.code,
                                                                               pos);
            int insnLength = insn.length(pos);
            
            if (analyzer.isSubroutineInvocation(pos) &&
                !range.contains(pos + ((BranchInstruction) insn).branchOffset)) {
                // Add the range up to the call.
                output.appendException(new ExceptionRange(segmentStart, pos,
                                                           handler, catchType));
                segmentStart = pos + insnLength;
            }
            
            pos += insnLength;
        }
        
        // Add the remaining range.
        output.appendException(new ExceptionRange(segmentStart, end,
                                               handler, catchType));
    }
}
