/*
 * Gives an open project a one-file text editor whose menu saves, opens, creates and builds
 * sources. The constructor loads the file that sdk.activeFile names under sdk.projectFolder.
 * commandAction dispatches every menu, list and name-box command. openFile switches files by
 * storing the new path, writing the project data and showing a fresh EditorScreen, which loads
 * that file. Save, New's OK and Build all go through save(), and Build then hands the sources to
 * sdk.autorun on a separate thread.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import sdk.SDK;

/**
 * Edits the open project's active source file (SDK.activeFile, relative to SDK.projectFolder),
 * read and written in the project's encoding.
 */
public final class EditorScreen extends TextBox implements CommandListener
{
    /**
     * The shared MIDlet state: projectFolder, activeFile and encoding are read on each load and
     * save, and openFile changes activeFile.
     */
    private final SDK sdk;

    private final Command saveCommand = new Command("Save", Command.SCREEN, 1);
    private final Command openCommand = new Command("Open", Command.SCREEN, 2);
    private final Command newCommand = new Command("New", Command.SCREEN, 3);
    private final Command projectsCommand = new Command("Projects", Command.SCREEN, 4);
    private final Command buildCommand = new Command("Build", Command.SCREEN, 5);
    private final Command exitCommand = new Command("Exit", Command.EXIT, 6);
    private final Command okCommand = new Command("OK", Command.OK, 1);
    private final Command backCommand = new Command("Back", Command.BACK, 1);

    /**
     * Built by Open; its selection is read back when the list's select command arrives.
     */
    private List sourceList;
    /**
     * Built by New; OK reads the typed file name from it.
     */
    private TextBox nameBox;

    public EditorScreen(SDK sdk)
    {
        // Starts with an empty title and text and a capacity of 65536 characters; the branches
        // below fill both.
        super("", "", 65536, TextField.ANY);
        this.sdk = sdk;
        // An empty projectFolder means no project is open, so nothing is loaded.
        if (sdk.projectFolder.equals(""))
        {
            setTitle("No project");
            setString("No project is open: open or create one in Projects.");
        }
        else
        {
            setTitle(sdk.activeFile);
            try
            {
                setString(load());
            }
            catch (IOException ioex)
            {
                // A failed load leaves the box empty and puts the error text in the title instead
                // of the file name.
                setString("");
                setTitle(ioex.getMessage());
            }
        }
        addCommand(saveCommand);
        addCommand(openCommand);
        addCommand(newCommand);
        addCommand(projectsCommand);
        addCommand(buildCommand);
        addCommand(exitCommand);
        setCommandListener(this);
    }

    /**
     * Reads the active file; a file that does not exist yet reads as empty.
     */
    private String load() throws IOException
    {
        StringBuffer sb = new StringBuffer();
        if (sdk.activeFile.equals(""))
            return "";
        FileHandle file = FileAccess.newInstance();
        file.open(sdk.projectFolder + "/" + sdk.activeFile, file.readMode);
        if (file.exists())
        {
            InputStream is = file.openInputStream();
            // The project's encoding is used here and in save(), so text is read and written in
            // the same charset; chunks of 1024 characters are read until read returns -1.
            InputStreamReader reader = new InputStreamReader(is, sdk.encoding);
            char[] buf = new char[1024];
            int read;
            while ((read = reader.read(buf)) != -1)
                sb.append(buf, 0, read);
            reader.close();
            is.close();
        }
        file.close();
        return sb.toString();
    }

    /**
     * Writes the text to the active file, creating it and its folders when missing.
     */
    public final void save() throws IOException
    {
        // Both checks raise IOException, which commandAction shows as an alert, so Save and Build
        // stop before touching any file.
        if (sdk.projectFolder.equals(""))
            throw new IOException("No project is open");
        if (sdk.activeFile.equals(""))
            throw new IOException("No source file is open: New creates one");
        FileOutputHandler handler = new FileOutputHandler(sdk.projectFolder + "/", false);
        OutputStream os = handler.open(new FileEntry(sdk.activeFile, false));
        OutputStreamWriter writer = new OutputStreamWriter(os, sdk.encoding);
        writer.write(getString());
        // Flushing pushes the writer's buffered characters into the stream before the handler
        // closes it.
        writer.flush();
        handler.close();
    }

    /**
     * The paths of the project's sources, relative to the project folder.
     */
    static Vector sources(String projectFolder) throws IOException
    {
        // For example, with folder "p" a path "p/src/A.java" loses projectFolder.length() + 1
        // characters and becomes "src/A.java", the form that activeFile holds.
        Vector paths = BuildStage.files(projectFolder + "/src/", ".java");
        for (int i = 0; i < paths.size(); i++)
            paths.setElementAt(((String) paths.elementAt(i)).substring(projectFolder.length() + 1), i);
        return paths;
    }

    private void show(Displayable next)
    {
        Display.getDisplay(sdk).setCurrent(next);
    }

    private void message(String text)
    {
        // The two-argument setCurrent shows the alert and returns to this editor once it is
        // dismissed.
        Display.getDisplay(sdk).setCurrent(new Alert("Editor", text, null, AlertType.INFO), this);
    }

    public void commandAction(Command cmd, Displayable disp)
    {
        // Exit, Projects and Back are tested before the open-project check, so they still work
        // without a project; every later command needs one.
        try
        {
            if (cmd == exitCommand) sdk.destroyApp(true);
            else if (cmd == projectsCommand) new ProjectsScreen(sdk);
            else if (cmd == backCommand) show(this);
            else if (sdk.projectFolder.equals("")) message("No project is open: open or create one in Projects.");
            else if (cmd == saveCommand)
            {
                save();
                message("Saved " + sdk.activeFile);
            }
            else if (cmd == openCommand)
            {
                Vector paths = sources(sdk.projectFolder);
                sourceList = new List("Open", List.IMPLICIT);
                for (int i = 0; i < paths.size(); i++)
                    sourceList.append((String) paths.elementAt(i), null);
                sourceList.addCommand(backCommand);
                sourceList.setCommandListener(this);
                show(sourceList);
            }
            else if (cmd == List.SELECT_COMMAND && sourceList.size() > 0)
                openFile(sourceList.getString(sourceList.getSelectedIndex()));
            else if (cmd == newCommand)
            {
                nameBox = new TextBox("New file under src/", "", 256, TextField.ANY);
                nameBox.addCommand(okCommand);
                nameBox.addCommand(backCommand);
                nameBox.setCommandListener(this);
                show(nameBox);
            }
            else if (cmd == okCommand)
            {
                // For example, "Foo" becomes "src/Foo.java", while "Foo.java" keeps its suffix.
                String name = nameBox.getString().trim();
                if (!name.endsWith(".java")) name = name + ".java";
                sdk.activeFile = "src/" + name;
                // Clearing the text and saving writes an empty file under the new name before
                // openFile reads it back from disk.
                setString("");
                save();
                openFile(sdk.activeFile);
            }
            else if (cmd == buildCommand)
            {
                // Saving first makes the build use the text as shown; JarScreen subtracts
                // startBuildTime to report the total build time.
                save();
                sdk.startBuildTime = System.currentTimeMillis();
                final Form form = new Form("Build");
                // The SDK answers the commands that autorun adds to the Form.
                form.setCommandListener(sdk);
                show(form);
                // The build runs off the command-handling thread, so that thread can return and
                // let the display switch to the form, which is polled every 50 ms; an interrupt
                // ends the thread without building.
                new Thread() {
                    public void run() {
                        // autorun reads the Form back from the display once it is shown.
                        try
                        {
                            while (!form.isShown()) Thread.sleep(50);
                        }
                        catch (InterruptedException iex) { return; }
                        sdk.autorun(sdk.COMPILER);
                    }
                }.start();
            }
        }
        catch (IOException ioex)
        {
            // IOExceptions from saving, listing sources or switching files all end here and show
            // as an alert over the editor.
            message(ioex.getMessage());
        }
    }

    private void openFile(String path) throws IOException
    {
        // Writing the project data records the new active file before the new screen loads it in
        // its constructor.
        sdk.activeFile = path;
        sdk.writeProjectData(sdk.EDITOR);
        show(new EditorScreen(sdk));
    }
}
