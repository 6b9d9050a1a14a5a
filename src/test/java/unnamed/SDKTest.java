/*
 * Checks that SDK state written by writeProjectData is read back by a fresh SDK. The project
 * paths, names, compression flag and build time must all survive, and the editor screen must come
 * back as the displayable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import sdk.SDK;

public class SDKTest
{
    @Test
    public void savedStateIsRestoredByTheNextStart() throws Exception
    {
        SDK sdk = Emulator.start();
        sdk.projectFolder = "c:/other/j2mesdkprojects/State";
        sdk.activeFile = "src/a/A.java";
        sdk.encoding = "UTF-8";
        sdk.jarName = "State.jar";
        sdk.jadName = "State.jad";
        sdk.compressedFlag = false;
        sdk.startBuildTime = 1234567890123L;
        // Passing EDITOR is what makes the next start open an EditorScreen, which the last assert
        // checks.
        sdk.writeProjectData(sdk.EDITOR);

        SDK next = new SDK();
        assertEquals("c:/other/j2mesdkprojects/State", next.projectFolder);
        assertEquals("src/a/A.java", next.activeFile);
        assertEquals("UTF-8", next.encoding);
        assertEquals("State.jar", next.jarName);
        assertEquals("State.jad", next.jadName);
        assertFalse(next.compressedFlag);
        assertEquals(1234567890123L, next.startBuildTime);
        assertEquals(EditorScreen.class, next.displayable.getClass());
    }
}
