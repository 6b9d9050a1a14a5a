/*
 * Reads and writes the body of a code attribute: max stack, max locals, the bytecode, an exception
 * handler table and nested attributes. read takes these fields from a DataInputStream in a fixed
 * order, with the name index supplied by the caller. write emits them again in the same order, so
 * the two methods must be changed together. Any edit to one side alone would break a
 * read-then-write round trip.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class CodeAttributeInfo extends Attribute {

    private final short maxStack;
    private final short maxLocals;
    private final byte[] code;
    private final Handler[] handlers;
    private final Attribute[] attributes;

    private CodeAttributeInfo(short nameIndex, short maxStack, short maxLocals,
            byte[] code, Handler[] handlers, Attribute[] attributes) {
        super(nameIndex);
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
        this.code = code;
        this.handlers = handlers;
        this.attributes = attributes;
    }

    public static Attribute read(short nameIndex, ClassFileReader reader,
            DataInputStream dis) throws IOException {

        // The field order here, maxStack, maxLocals, code, handlers, attributes, is the order
        // write uses below.
        short maxStack = dis.readShort();
        short maxLocals = dis.readShort();
        byte[] code = ClassFileReader.readBytes(dis);

        // Each handler is read as four shorts, in the order that write later emits through
        // getStart, getEnd, getHandlerPc and getCatchType.
        Handler[] handlers = new Handler[dis.readShort()];
        for (int i = 0; i < handlers.length; i++) {
            handlers[i] = new Handler(dis.readShort(), dis.readShort(),
                dis.readShort(), dis.readShort());
        }

        Attribute[] attributes = new Attribute[dis.readShort()];
        for (int i = 0; i < attributes.length; i++) {
            // Each nested attribute is parsed by ClassFileReader.readAttribute, which is handed
            // the same reader.
            attributes[i] = ClassFileReader.readAttribute(reader, dis);
        }
        return new CodeAttributeInfo(nameIndex, maxStack, maxLocals, code,
                               handlers, attributes);
    }

    protected final void write(DataOutputStream dos) throws IOException {
        dos.writeShort(maxStack);
        dos.writeShort(maxLocals);
        // The code length goes out as a four-byte int ahead of the bytes, while the handler and
        // attribute counts below are two-byte shorts.
        dos.writeInt(code.length);
        dos.write(code);

        dos.writeShort(handlers.length);
        for (int i = 0; i < handlers.length; i++) {
            Handler node = handlers[i];
            dos.writeShort(Handler.getStart(node));
            dos.writeShort(Handler.getEnd(node));
            dos.writeShort(Handler.getHandlerPc(node));
            dos.writeShort(Handler.getCatchType(node));
        }

        dos.writeShort(attributes.length);
        for (int i = 0; i < attributes.length; i++) {
            attributes[i].writeTo(dos);
        }
    }
}
