/*
 * An instruction whose operand is a constant-pool index, with an extra operand for multianewarray
 * and invokeinterface whose byte width depends on the opcode. Stack effects for invokes and field
 * accesses come from calling context.acceptConstant, which calls back one of the visit methods
 * here; the field and method reference visits store argSlots and slotSize, and stackPopCount and
 * stackPushCount read those fields right after the call.
 */
package unnamed;

import proguard.classfile.instruction.InstructionConstants;

public final class CpInstruction extends Instruction implements ConstantVisitor, ConstantInstruction
{
    // Constant pool index.
    public int index;

    // Extra operand: number of dimensions for "multianewarray"
    public int dimensions;

    // Stack slots of the referenced method's parameters
    private int argSlots;

    // Stack slots of the referenced field's or method's type
    private int slotSize;

    public CpInstruction() {
    }

    /**
     * Nothing is checked here, so an ldc whose index needs two bytes must go through swapLdcOpcode
     * before writeOperands.
     */
    public CpInstruction(final byte opcode, final int index, final int dimensions) {
        this.opcode = opcode;
        this.index = index;
        this.dimensions = dimensions;
    }

    /// Need this for "ldc" and "ldc_w"
    public final Instruction swapLdcOpcode() {
        // Index 5 turns ldc_w into ldc, and index 300 turns ldc into ldc_w; every other opcode is
        // left as it is.
        if (this.indexWidth() == 1) {
            if (this.opcode == InstructionConstants.OP_LDC_W)
                this.opcode = InstructionConstants.OP_LDC;
        } else {
            if (this.opcode == InstructionConstants.OP_LDC)
                this.opcode = InstructionConstants.OP_LDC_W;
        }
        return this;
    }

    protected final void readOperands(final byte[] array, final int off) {
        final int indexSize = this.indexSize();
        final int extraOperandSize = this.extraOperandSize();
        // The extra operand comes right after the index; for invokeinterface its two bytes are
        // read into dimensions.
        this.index = readValue(array, off, indexSize);
        this.dimensions = readValue(array, off + indexSize, extraOperandSize);
    }

    protected final void writeOperands(final byte[] array, final int off) {
        final int indexSize = this.indexSize();
        final int extraOperandSize = this.extraOperandSize();
        // For example, ldc with index 300 has width 2 but size 1 and throws, and any index above
        // 0xffff has width 4 and throws for every opcode.
        if (this.indexWidth() > indexSize)
            throw new IllegalArgumentException("Instruction has invalid constant index size (" + describe(off) + ")");
        writeValue(array, off, this.index, indexSize);
        writeValue(array, off + indexSize, this.dimensions, extraOperandSize);
    }

    public final int length(final int n) {
        // The argument is ignored; ldc gives 1+0+1=2, multianewarray gives 2+1+1=4, and
        // invokeinterface gives 2+2+1=5.
        return indexSize() + extraOperandSize() + 1; // 1 for opcode byte
    }

    public final int size() {
        return length(0);
    }

    public final void accept(final MethodContext context, final BlockStatement blockStatement, final Frame environment, final int n, final InstructionVisitor visitor) {
        visitor.visitSingle(context, blockStatement, environment, n, this);
    }

    public final void acceptRange(final MethodContext context, final BlockStatement blockStatement, final Frame environment, final int n, final int end, final InstructionVisitor visitor) {
        visitor.visitRange(context, blockStatement, environment, n, this);
    }

    public final void acceptAlternate(final MethodContext context, final BlockStatement blockStatement, final Frame environment, final int n, final int target, final InstructionVisitor visitor) {
        visitor.visitAlternate(context, blockStatement, environment, n, this);
    }

    public final int stackPopCount(final Context context) {
        // Extra pops are added to the base count from the superclass.
        int n = super.stackPopCount(context);
        switch (this.opcode) {
            case InstructionConstants.OP_INVOKEINTERFACE:
            case InstructionConstants.OP_INVOKESTATIC:
            case InstructionConstants.OP_INVOKESPECIAL:
            case InstructionConstants.OP_INVOKEVIRTUAL:
                // This call lands in a method or interface-method visit, which sets argSlots
                // before it is read on the next line.
                context.acceptConstant(this.index, this);
                return n + this.argSlots;
            case InstructionConstants.OP_MULTIANEWARRAY:
                // One count is popped for each dimension, so 3 for a three-dimensional array.
                return n + this.dimensions;
            case InstructionConstants.OP_PUTSTATIC:
            case InstructionConstants.OP_PUTFIELD:
                // The field visit sets slotSize to the size of the stored value's type.
                context.acceptConstant(this.index, this);
                return n + this.slotSize;
        }
        return n;
    }

    public final int stackPushCount(Context context) {
        int n = super.stackPushCount(context);
        switch (opcode) {
            case InstructionConstants.OP_INVOKEINTERFACE:
            case InstructionConstants.OP_INVOKESTATIC:
            case InstructionConstants.OP_INVOKESPECIAL:
            case InstructionConstants.OP_INVOKEVIRTUAL:
            case InstructionConstants.OP_GETFIELD:
            case InstructionConstants.OP_GETSTATIC:
            // For these opcodes the pushed slots are the size of the result type or field type,
            // which the visit callback stores in slotSize.
            context.acceptConstant(this.index, this);
            n += this.slotSize;
            break;
        }
        return n;
    }

    /**
     * Visits for other constant kinds leave argSlots and slotSize unchanged, so they keep whatever
     * the last reference visit stored.
     */
    public final void visit(final Context context, final IntegerConstant constant) {
    }

    public final void visit(final Context context, final LongConstant constant) {
    }

    public final void visit(final Context context, final FloatConstant constant) {
    }

    public final void visit(final Context context, final DoubleConstant constant) {
    }

    public final void visit(final Context context, final StringConstant constant) {
    }

    public final void visit(final Context context, final Utf8Constant constant) {
    }

    public final void visit(final Context context, final ClassConstant constant) {
    }

    public final void visit(final Context context, final NameAndTypeConstant constant) {
    }

    public final void visit(final Context context, final FieldRefConstant fieldRef) {
        // Only slotSize is updated here, and argSlots keeps its previous value.
        this.slotSize = TypeUtil.typeSize(TypeUtil.resultType(fieldRef.getType(context)));
    }

    public final void visit(final Context context, final MethodRefConstant methodRef) {
        resolveDescriptor(context, (ConstantPoolRef)methodRef);
    }

    public final void visit(final Context context, final InterfaceMethodRefConstant interfaceMethodRef) {
        resolveDescriptor(context, (ConstantPoolRef)interfaceMethodRef);
    }

    private void resolveDescriptor(final Context context, final ConstantPoolRef constantPoolRef) {
        // Parameter slots and result-type size are both taken from the resolved method signature.
        final String signature = constantPoolRef.resolveSignature(context);
        this.argSlots = TypeUtil.parameterSize(signature);
        this.slotSize = TypeUtil.typeSize(TypeUtil.resultType(signature));
    }

    public final String toString() {
        // Prints the opcode name and the index, for example "#5" after the name.
        return getName() + " #" + this.index;
    }

    /**
     * Returns the correct "index size", in bytes, for this instruction's
     * constant pool index. This depends solely on the opcode.
     */
    private int indexSize() {
        // Only ldc uses a one-byte index; every other opcode here uses two bytes.
        if (this.opcode == InstructionConstants.OP_LDC)
            return 1;
        else
            return 2;
    }

    /**
     * Returns the correct "extra operand size", in bytes, for this
     * instructions. This depends solely on the opcode.
     */
    private int extraOperandSize() {
        // multianewarray takes one byte for its dimension count and invokeinterface takes two; all
        // others take none.
        if (this.opcode == InstructionConstants.OP_MULTIANEWARRAY)
            return 1;
        else if (this.opcode == InstructionConstants.OP_INVOKEINTERFACE)
            return 2;
        else
            return 0;
    }

    /**
     * Returns the number of bytes required to represent this instruction's
     * constant pool index. Note that this may be smaller than the correct
     * size as returned by {@link #indexSize <code>indexSize()</code>}.
     */
    private int indexWidth() {
        // The value 255 needs 1 byte, 256 needs 2 and 70000 needs 4, and a negative index also
        // gives 4 because both masks change it.
        if ((this.index & 0xff) == this.index)
            return 1;
        else if ((this.index & 0xffff) == this.index)
            return 2;
        else
            return 4;
    }

}
