package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Form;

import sdk.ProjectProperties;
import sdk.SDK;

/**
 * A build stage: a Form that the SDK titles and shows, whose work runs in its own thread once it
 * is shown, and which then starts the next stage or reports the failure.
 */
abstract class BuildStage extends Form implements Runnable
{
    final SDK sdk;
    private final byte next;

    /**
     * next is the state that the SDK is started in after this stage; EDITOR ends the build here.
     */
    BuildStage(SDK sdk, byte next)
    {
        super("");
        this.sdk = sdk;
        this.next = next;
        // The thread starts while a subclass constructor may still be running; build waits until
        // the Form is shown.
        new Thread(this).start();
    }

    /**
     * Polls every 50 ms; an interrupt during the wait ends the stage with no build and no report.
     */
    public void run()
    {
        // autorun and buildFailed read the Form back from the display, so the work waits for it.
        try
        {
            while (!isShown()) Thread.sleep(50);
        }
        catch (InterruptedException iex) { return; }
        if (!build()) sdk.buildFailed(this);
        else if (next != sdk.EDITOR) sdk.autorun(next);
    }

    /**
     * The project's properties, loaded from its folder.
     */
    static ProjectProperties properties(SDK sdk) throws IOException
    {
        ProjectProperties properties = new ProjectProperties(sdk);
        properties.fileStore = FileAccess.newInstance();
        // The project name is the last path segment: "a/b/Demo" gives "Demo"; with no '/',
        // lastIndexOf gives -1 and the whole string is used.
        properties.openProject(sdk.projectFolder.substring(sdk.projectFolder.lastIndexOf('/') + 1), properties.projectsRoot);
        return properties;
    }

    /**
     * The paths of the files under folder whose names end in suffix.
     */
    static Vector files(String folder, final String suffix) throws IOException
    {
        final Vector paths = new Vector();
        new FileCollector(folder).collect(new FileSink() {
            public void add(FileEntry file) {
                // Matches the end of the full path, case-sensitively, so ".JAVA" does not match
                // ".java".
                if (file.getPath().endsWith(suffix)) paths.addElement(file.getPath());
            }
        });
        return paths;
    }

    /**
     * Does the stage's work, reporting on the Form; returns false when it failed.
     */
    abstract boolean build();
}
