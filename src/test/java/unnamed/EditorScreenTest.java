/*
 * Checks that the editor screen loads the active source, saves edits in windows-1251 and reads
 * them back unchanged, and that saving with no project open fails with an IOException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

import sdk.SDK;

public class EditorScreenTest
{
    @Test
    public void editsAndSavesTheActiveSourceInTheProjectEncoding() throws Exception
    {
        SDK sdk = Emulator.start();
        File folder = Emulator.project(sdk, "Edit", new String[] { "edit/A.java", "class A { }" });
        // After Emulator.project opens the project, its only source is the active file, as a path
        // relative to the project folder.
        assertEquals("src/edit/A.java", sdk.activeFile);

        EditorScreen editor = new EditorScreen(sdk);
        assertEquals("class A { }", editor.getString());
        editor.setString("class A { String s = \"\u0436\"; }");
        editor.save();

        // The bytes on disk must equal the windows-1251 encoding, so the non-ASCII character is
        // stored as a single byte.
        assertArrayEquals("class A { String s = \"\u0436\"; }".getBytes("windows-1251"),
                Files.readAllBytes(new File(folder, "src/edit/A.java").toPath()));
        // A new editor decodes the saved bytes back to the same text, which proves the round trip.
        assertEquals("class A { String s = \"\u0436\"; }", new EditorScreen(sdk).getString());
    }

    @Test
    public void savingWithNoProjectOpenIsRefused() throws Exception
    {
        SDK sdk = Emulator.start();
        try
        {
            // Emulator.start leaves projectFolder empty, so no project is open and save must
            // throw.
            new EditorScreen(sdk).save();
            // Reached only if save returns normally, which fails the test.
            fail();
        }
        catch (IOException ioex)
        {
            assertEquals("No project is open", ioex.getMessage());
        }
    }
}
