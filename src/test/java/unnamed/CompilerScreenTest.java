/*
 * Checks that the compiler screen builds a two-class project into class files of major version 45,
 * and that a compile error fails the build and is reported with its file path and line number.
 * Each test starts the shared emulator first and then creates its own project.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;

import sdk.SDK;

public class CompilerScreenTest
{
    @Test
    public void compilesTheProjectSourcesTogetherIntoCldcClassFiles() throws Exception
    {
        SDK sdk = Emulator.start();
        // Both sources go into one project because Hello calls Greeting, so they must compile
        // together.
        File folder = Emulator.project(sdk, "Compile",
                new String[] { "hello/Hello.java", Emulator.HELLO, "hello/Greeting.java", Emulator.GREETING });

        CompilerScreen screen = new CompilerScreen(sdk);
        boolean done = screen.build();
        // The screen's text is the failure message, so a failed build shows the compiler's output.
        assertTrue(Emulator.text(screen), done);

        for (String name : new String[] { "Hello", "Greeting" })
        {
            RandomAccessFile classFile = new RandomAccessFile(new File(folder, "build/compiled/hello/" + name + ".class"), "r");
            // Every class file begins with this magic number, so a wrong value means the file is
            // not a class file.
            assertEquals(0xCAFEBABE, classFile.readInt());
            // Skips the minor version, which this test does not check.
            classFile.readUnsignedShort();
            // Major version 45 is the class file format that the test name ties to CLDC.
            assertEquals(45, classFile.readUnsignedShort());
            classFile.close();
        }
    }

    @Test
    public void reportsTheFileAndLineOfAnError() throws Exception
    {
        SDK sdk = Emulator.start();
        Emulator.project(sdk, "Broken", new String[] { "b/B.java", "package b;\nclass B {\n  int f() { return undefined; }\n}\n" });

        CompilerScreen screen = new CompilerScreen(sdk);
        assertFalse(screen.build());
        String text = Emulator.text(screen);
        // Both the relative source path and the line must appear in the screen's text.
        assertTrue(text, text.indexOf("b/B.java") != -1 && text.indexOf("Line 3") != -1);
    }
}
