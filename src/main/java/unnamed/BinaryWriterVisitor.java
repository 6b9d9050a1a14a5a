/*
 * Writes the body of each constant pool entry to the stream returned by ClassFileWriter.outputOf,
 * one visit method per constant kind, each writing that constant's fields in a fixed order.
 * Integers go through writeInt, and string and class constants through a two-byte index.
 * Name-and-type constants and two-index references write the name index, then the descriptor
 * index. UTF-8 constants write a two-byte length followed by the raw bytes. The ClassFile argument
 * is never read, and only the stored output decides where bytes go.
 */
package unnamed;

/**
 * This ConstantVisitor writes the constants that pass through to a
 * binary stream.
 */

final class BinaryWriterVisitor extends VisitorAdapter
    implements ConstantVisitor {

    private final ClassFileWriter output;


    // Constructors.

    private BinaryWriterVisitor(ClassFileWriter output) {
        this.output = output;
    }


    // Implementations for ConstantVisitor.

    public final void visit(ClassFile object, IntegerConstant constantObject) {
        ClassFileWriter.outputOf(this.output).writeInt(constantObject.value);
    }

    public final void visit(ClassFile object, LongConstant constantObject) {
        ClassFileWriter.outputOf(this.output).write(constantObject.value);
    }

    public final void visit(ClassFile object, FloatConstant constantObject) {
        ClassFileWriter.outputOf(this.output).write(constantObject.value);
    }

    public final void visit(ClassFile object, DoubleConstant constantObject) {
        ClassFileWriter.outputOf(this.output).write(constantObject.value);
    }

    public final void visit(ClassFile object, StringConstant constantObject) {
        ClassFileWriter.outputOf(this.output).writeShort(constantObject.stringIndex);
    }

    /**
     * The length prefix counts bytes from getBytes, not characters, and is written as a short so
     * the reader knows how many bytes follow. A string whose encoding is 5 bytes long writes 5,
     * then those 5 bytes.
     */
    public final void visit(ClassFile object, Utf8Constant constantObject) {
        byte[] bytes = constantObject.getBytes();
        ClassFileWriter.outputOf(this.output).writeShort(bytes.length);

        // Write bytes.
        ClassFileWriter.outputOf(this.output).write(bytes);
    }

    /**
     * The order is name index, then descriptor index, the same as for name-and-type constants.
     */
    public final void visitBase(ClassFile object, ConstantPoolRef constantRefObject) {
        ClassFileWriter.outputOf(this.output).writeShort(constantRefObject.nameIndex);
        ClassFileWriter.outputOf(this.output).writeShort(constantRefObject.descriptorIndex);
    }

    public final void visit(ClassFile object, ClassConstant constantObject) {
        ClassFileWriter.outputOf(this.output).writeShort(constantObject.nameIndex);
    }

    public final void visit(ClassFile object, NameAndTypeConstant constantObject) {
        ClassFileWriter.outputOf(this.output).writeShort(constantObject.nameIndex);
        ClassFileWriter.outputOf(this.output).writeShort(constantObject.descriptorIndex);
    }

    /**
     * Delegates to the private constructor, which stores output; access is not kept.
     */
    BinaryWriterVisitor(ClassFileWriter output, ConstructorAccess access) {
        this(output);
    }
}
