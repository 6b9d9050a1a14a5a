/*
 * Checks that the preverify screen turns compiled classes that contain jsr or ret subroutines into
 * classes with none of them and with StackMap attributes, and that it fails when nothing has been
 * compiled. count parses a class file with ProGuard and runs Counter over every method's
 * attributes. The first test counts before and after preverification, so the change is shown to
 * come from this step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;

import proguard.classfile.Clazz;
import proguard.classfile.Method;
import proguard.classfile.ProgramClass;
import proguard.classfile.attribute.Attribute;
import proguard.classfile.attribute.CodeAttribute;
import proguard.classfile.attribute.preverification.StackMapAttribute;
import proguard.classfile.attribute.visitor.AllAttributeVisitor;
import proguard.classfile.attribute.visitor.AttributeVisitor;
import proguard.classfile.instruction.Instruction;
import proguard.classfile.instruction.InstructionConstants;
import proguard.classfile.instruction.visitor.InstructionVisitor;
import proguard.classfile.io.ProgramClassReader;
import proguard.classfile.visitor.AllMethodVisitor;
import proguard.classfile.util.SimplifiedVisitor;

import sdk.SDK;

public class PreverifyScreenTest
{
    /**
     * Counts the StackMap attributes and the jsr and ret instructions of a class.
     */
    static class Counter extends SimplifiedVisitor implements AttributeVisitor, InstructionVisitor
    {
        /**
         * Totals across all methods of the class that was read, not per method.
         */
        int stackMaps, subroutines;

        /**
         * Does nothing, so attributes other than Code and StackMap are not counted.
         */
        public void visitAnyAttribute(Clazz clazz, Attribute attribute) { }

        public void visitCodeAttribute(Clazz clazz, Method method, CodeAttribute code)
        {
            // Instructions are counted first; the second call then reaches attributes nested in
            // Code, and without it stackMaps would stay zero.
            code.instructionsAccept(clazz, method, this);
            code.attributesAccept(clazz, method, this);
        }

        public void visitStackMapAttribute(Clazz clazz, Method method, CodeAttribute code, StackMapAttribute stackMap)
        {
            stackMaps++;
        }

        public void visitAnyInstruction(Clazz clazz, Method method, CodeAttribute code, int offset, Instruction instruction)
        {
            byte opcode = instruction.opcode;
            // jsr, jsr_w and ret are all counted, so both a call to a subroutine and its return
            // add to the count.
            if (opcode == InstructionConstants.OP_JSR || opcode == InstructionConstants.OP_JSR_W || opcode == InstructionConstants.OP_RET)
                subroutines++;
        }
    }

    static Counter count(File classFile) throws Exception
    {
        ProgramClass program = new ProgramClass();
        DataInputStream in = new DataInputStream(new FileInputStream(classFile));
        // ProgramClassReader fills the ProgramClass from the stream, so the stream is closed only
        // after the whole class has been read.
        program.accept(new ProgramClassReader(in));
        in.close();
        Counter counter = new Counter();
        // Each method's attributes, including Code, are passed on to the counter through
        // visitCodeAttribute.
        program.accept(new AllMethodVisitor(new AllAttributeVisitor(counter)));
        return counter;
    }

    @Test
    public void inlinesSubroutinesAndAddsStackMaps() throws Exception
    {
        SDK sdk = Emulator.start();
        File folder = Emulator.project(sdk, "Preverify",
                new String[] { "hello/Hello.java", Emulator.HELLO, "hello/Greeting.java", Emulator.GREETING });
        assertTrue(new CompilerScreen(sdk).build());
        // A precondition: without subroutines in the compiled class, a count of zero afterwards
        // would prove nothing.
        assertTrue(count(new File(folder, "build/compiled/hello/Greeting.class")).subroutines > 0);

        PreverifyScreen screen = new PreverifyScreen(sdk);
        boolean done = screen.build();
        assertTrue(Emulator.text(screen), done);

        Counter greeting = count(new File(folder, "build/preverified/hello/Greeting.class"));
        // Every jsr and ret must be gone after preverification.
        assertEquals(0, greeting.subroutines);
        assertTrue(greeting.stackMaps > 0);
        // Hello has no try/finally, so it is only checked to have been written.
        assertTrue(new File(folder, "build/preverified/hello/Hello.class").exists());
    }

    @Test
    public void failsWithNoCompiledClasses() throws Exception
    {
        SDK sdk = Emulator.start();
        // A project with no sources and an empty build/compiled folder, so the failure comes from
        // having no classes rather than from a missing folder.
        new File(Emulator.project(sdk, "Empty", new String[0]), "build/compiled").mkdirs();

        PreverifyScreen screen = new PreverifyScreen(sdk);
        assertFalse(screen.build());
        // The failure reason must appear in the screen's text.
        assertTrue(Emulator.text(screen).indexOf("No compiled classes") != -1);
    }
}
