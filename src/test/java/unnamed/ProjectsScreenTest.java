/*
 * Tests ProjectsScreen against an SDK from Emulator.start(), checking both the projects list it
 * builds and the folders it writes under Emulator.root. A new project gets a src folder, and
 * opening it sets the SDK's project folder and jar name. Its properties keep their edits through
 * save and reload. Empty or taken names throw IOException. A download copies a folder tree from
 * downloadFolder into the projects and finishes by swapping the screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.Test;

import sdk.ProjectProperties;
import sdk.SDK;

public class ProjectsScreenTest
{
    /**
     * Each call builds a new List from screen.create, so the answer reflects the projects present
     * at that moment, matched by exact string equality.
     */
    static boolean listed(ProjectsScreen screen, String name)
    {
        List list = screen.create("Projects", screen);
        for (int i = 0; i < list.size(); i++)
            if (list.getString(i).equals(name)) return true;
        return false;
    }

    @Test
    public void newProjectOpensWithItsSavedProperties() throws Exception
    {
        SDK sdk = Emulator.start();
        ProjectsScreen screen = new ProjectsScreen(sdk);
        screen.newProject("Alpha");
        assertTrue(listed(screen, "Alpha"));
        assertTrue(new File(Emulator.root, "c:/other/j2mesdkprojects/Alpha/src").isDirectory());

        screen.openProject("Alpha");
        assertEquals("c:/other/j2mesdkprojects/Alpha", sdk.projectFolder);
        assertEquals("Alpha.jar", sdk.jarName);
        // The properties are read only after openProject, since they come from the SDK's current
        // project folder.
        ProjectProperties properties = BuildStage.properties(sdk);
        assertTrue(properties.otherManifestEntries.contains("MicroEdition-Profile: MIDP-2.0"));
        properties.midlets.addElement("Alpha,,alpha.Main");
        properties.version = "1.2.3";
        properties.debugEnabled = true;
        properties.save();

        // Reading the properties again after save checks that midlets, version and debug flag come
        // back as saved.
        properties = BuildStage.properties(sdk);
        assertEquals("Alpha,,alpha.Main", properties.midlets.elementAt(0));
        assertEquals("1.2.3", properties.version);
        assertTrue(properties.debugEnabled);
        // The other manifest entries stay at five after the save, so editing midlets, version and
        // debug adds none of its own.
        assertEquals(5, properties.otherManifestEntries.size());
    }

    @Test
    public void emptyOrTakenNamesAreRefused() throws Exception
    {
        ProjectsScreen screen = new ProjectsScreen(Emulator.start());
        screen.newProject("Taken");
        // Both the empty name and the name already used above must throw IOException; fail(name)
        // reports whichever one got through.
        for (String name : new String[] { "", "Taken" })
        {
            try
            {
                screen.newProject(name);
                fail(name);
            }
            catch (IOException expected) { }
        }
    }

    @Test
    public void downloadCopiesAProjectFolderIntoTheProjects() throws Exception
    {
        SDK sdk = Emulator.start();
        // The field is static, so this download folder stays set for any later test in the same
        // run.
        ProjectsScreen.downloadFolder = "c:/other/download/";
        File source = new File(Emulator.root, "c:/other/download/Beta");
        new File(source, "nbproject").mkdirs();
        new File(source, "src/b").mkdirs();
        Files.write(new File(source, "nbproject/project.properties").toPath(), "name=Beta\r\n".getBytes("UTF-8"));
        Files.write(new File(source, "src/b/B.java").toPath(), "package b; class B { }".getBytes("UTF-8"));
        // The zero-length file checks that empty files are copied too.
        Files.write(new File(source, "src/b/empty.txt").toPath(), new byte[0]);

        ProjectsScreen screen = new ProjectsScreen(sdk);
        // The current screen is kept so the wait below can tell when the download has replaced it.
        Displayable list = ProjectsScreen.getScreen(screen);
        screen.download();
        // The download ends by making a new list of the projects.
        for (int i = 0; i < 100 && ProjectsScreen.getScreen(screen) == list; i++) Thread.sleep(100);
        // The loop waits at most 100 × 100 ms, about 10 s, and this assert fails if the screen
        // never changed.
        assertTrue(ProjectsScreen.getScreen(screen) != list);
        assertTrue(listed(screen, "Beta"));
        assertTrue(new File(Emulator.root, "c:/other/j2mesdkprojects/Beta/src/b/empty.txt").isFile());
        File copied = new File(Emulator.root, "c:/other/j2mesdkprojects/Beta/src/b/B.java");
        assertEquals("package b; class B { }", new String(Files.readAllBytes(copied.toPath()), "UTF-8"));
        screen.openProject("Beta");
        // The active file is stored relative to the project folder, here the one Java source that
        // was copied.
        assertEquals("src/b/B.java", sdk.activeFile);
    }
}
