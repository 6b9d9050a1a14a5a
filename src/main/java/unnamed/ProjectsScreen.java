/*
 * Drives the project list of the SDK's MIDP interface and the screens reached from it. The
 * constructor builds the list from the folders under the projects root and shows it; every command
 * then returns through commandAction, which dispatches on the command and shows any exception's
 * message in an alert over the list. One ProjectProperties object, which uses this screen's
 * FileHandle as its file store, is reloaded for each project that is opened or edited. The name
 * box and the property fields are created when their screen is built and read by the later Create
 * or Save command, so those commands depend on that order.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import sdk.ProjectProperties;
import sdk.SDK;

/**
 * Lists the projects under the projects root; creates, opens, edits the properties of and
 * downloads projects.
 */
public final class ProjectsScreen implements CommandListener
{
    /**
     * The folder whose project folders Download copies into the projects root.
     */
    public static String downloadFolder = "c:/other/download/";

    /**
     * Shared with properties through fileStore; each method here opens it, uses it and closes it
     * before the next open.
     */
    final FileHandle connection = new FileHandle();

    private final SDK sdk;
    private final ProjectProperties properties;
    private Displayable screen;

    /**
     * Priorities 1 to 4 are hints for ordering the four list commands in the menu, lower first.
     */
    private final Command openCommand = new Command("Open", Command.SCREEN, 1);
    private final Command newCommand = new Command("New", Command.SCREEN, 2);
    private final Command propertiesCommand = new Command("Properties", Command.SCREEN, 3);
    private final Command downloadCommand = new Command("Download", Command.SCREEN, 4);
    /**
     * One Back command serves the list, the name box and the properties form; commandAction tells
     * them apart by the Displayable it receives.
     */
    private final Command backCommand = new Command("Back", Command.BACK, 1);
    private final Command createCommand = new Command("Create", Command.OK, 1);
    private final Command saveCommand = new Command("Save", Command.OK, 1);

    /**
     * These are null until their screen is first built, and they are replaced each time it is
     * built again.
     */
    private TextBox nameBox;
    private TextField counterField, versionField, jadField, jarField, encodingField, midletsField, othersField;
    private ChoiceGroup flags;

    public ProjectsScreen(SDK sdk)
    {
        this.sdk = sdk;
        properties = new ProjectProperties(sdk);
        // This must be set before create runs, because create calls projectExists, which may go
        // through this store.
        properties.fileStore = connection;
        setScreen(this, create("Projects", this));
        Display.getDisplay(sdk).setCurrent(screen);
    }

    /**
     * These static accessors take the owner first and let code holding this object read or replace
     * its private screen and SDK; getScreenFactory simply returns the owner.
     */
    static void setScreen(ProjectsScreen owner, Displayable screen)
    {
        owner.screen = screen;
    }

    static ProjectsScreen getScreenFactory(ProjectsScreen owner)
    {
        return owner;
    }

    static MIDlet getMidlet(ProjectsScreen owner)
    {
        return owner.sdk;
    }

    static Displayable getScreen(ProjectsScreen owner)
    {
        return owner.screen;
    }

    /**
     * Makes the list of the projects, the folders under the projects root that hold project
     * properties.
     */
    final List create(String title, ProjectsScreen listener)
    {
        // An IMPLICIT list fires List.SELECT_COMMAND on selection, and commandAction treats that
        // like Open.
        List list = new List(title, List.IMPLICIT);
        Vector names = new Vector();
        try
        {
            connection.open(properties.projectsRoot, connection.readMode);
            if (connection.exists())
            {
                for (Enumeration e = connection.list("*", true); e.hasMoreElements();)
                    names.addElement(e.nextElement());
            }
            connection.close();
        }
        catch (IOException ioex) { }
        for (int i = 0; i < names.size(); i++)
        {
            String name = (String) names.elementAt(i);
            // Only folder entries, which end in '/', are checked. For example, "demo/" is tested
            // as projectsRoot + "demo" and listed as "demo" only if it holds project properties.
            if (name.endsWith("/") && properties.projectExists(properties.projectsRoot + name.substring(0, name.length() - 1)))
                list.append(name.substring(0, name.length() - 1), null);
        }
        list.addCommand(openCommand);
        list.addCommand(newCommand);
        list.addCommand(propertiesCommand);
        list.addCommand(downloadCommand);
        list.addCommand(backCommand);
        list.setCommandListener(listener);
        return list;
    }

    /**
     * Creates the folders of path, up to its last '/', below the file system root.
     */
    private void makeDirectories(String path) throws IOException
    {
        // The search starts after the first '/', so the root component is never created, and text
        // after the last '/' is ignored. For example, "c:/p/demo/src/" opens "c:/p/", then
        // "c:/p/demo/", then "c:/p/demo/src/", creating each missing folder parent first.
        for (int next = path.indexOf('/', path.indexOf('/') + 1); next != -1; next = path.indexOf('/', next + 1))
        {
            connection.open(path.substring(0, next + 1), connection.writeMode);
            if (!connection.exists()) connection.makeDirectory();
            connection.close();
        }
    }

    /**
     * Creates a project: its src/ folder and its properties. An empty or taken name is refused.
     */
    public final void newProject(String name) throws IOException
    {
        // A slash would nest the project inside another folder, so it is refused along with an
        // empty name.
        if (name.length() == 0 || name.indexOf('/') != -1)
            throw new IOException("Enter a project name");
        if (properties.projectExists(properties.projectsRoot + name))
            throw new IOException("Project " + name + " already exists");
        // The first call also creates the project folder itself; the properties are saved only
        // after both folders exist.
        makeDirectories(properties.projectsRoot + name + "/src/");
        makeDirectories(properties.projectsRoot + name + "/nbproject/");
        properties.projectName = name;
        properties.jarFileName = name + ".jar";
        properties.jadFileName = name + ".jad";
        // The shared properties object is reused, so the two lists are cleared before the defaults
        // are added, and nothing carries over from a project loaded earlier.
        properties.midlets.removeAllElements();
        properties.otherManifestEntries.removeAllElements();
        // Defaults are written in the "Key: value" line form that the properties form edits.
        properties.otherManifestEntries.addElement("MIDlet-Name: " + name);
        properties.otherManifestEntries.addElement("MIDlet-Vendor: Vendor");
        properties.otherManifestEntries.addElement("MIDlet-Version: 1.0");
        properties.otherManifestEntries.addElement("MicroEdition-Profile: MIDP-2.0");
        properties.otherManifestEntries.addElement("MicroEdition-Configuration: CLDC-1.1");
        properties.save();
    }

    /**
     * Opens a project in the SDK, on its first source file, and saves the SDK's state.
     */
    public final void openProject(String name) throws IOException
    {
        // Source files are listed from sdk.projectFolder only after copyToSdk has run for this
        // project; with no sources, the active file becomes "".
        properties.openProject(name, properties.projectsRoot);
        properties.copyToSdk();
        Vector sources = EditorScreen.sources(sdk.projectFolder);
        sdk.activeFile = sources.size() > 0 ? (String) sources.elementAt(0) : "";
        sdk.writeProjectData(sdk.EDITOR);
    }

    /**
     * Copies the files under the download folder into the projects root, as a new thread.
     */
    final void download()
    {
        Vector paths;
        try
        {
            paths = BuildStage.files(downloadFolder, "");
            for (int i = 0; i < paths.size(); i++)
            {
                // Each path is made relative to the download folder, and its folders are created
                // under the projects root before the thread starts. For example,
                // ".../download/demo/src/A.java" becomes "demo/src/A.java", which creates
                // root/demo/ and root/demo/src/.
                paths.setElementAt(((String) paths.elementAt(i)).substring(downloadFolder.length()), i);
                makeDirectories(properties.projectsRoot + paths.elementAt(i));
            }
        }
        catch (IOException ioex)
        {
            // On failure, an alert is shown and no thread is started.
            message("Download: " + ioex.getMessage());
            return;
        }
        String[] array = new String[paths.size()];
        paths.copyInto(array);
        // The gauge starts at 0 of a maximum of 1 and is handed to the downloader together with
        // the form being shown.
        Gauge gauge = new Gauge("", false, 1, 0);
        Form form = new Form("Download");
        form.append(gauge);
        Display.getDisplay(sdk).setCurrent(form);
        // The copying runs on its own thread, so commandAction returns to the event thread at
        // once.
        new Thread(new ProjectDownloader(this, array, downloadFolder, properties.projectsRoot, gauge, this)).start();
    }

    private Form propertiesForm(String name) throws IOException
    {
        // The chosen project is loaded first so the fields below start from its values; Save
        // writes back into this same loaded state.
        properties.openProject(name, properties.projectsRoot);
        Form form = new Form(name);
        // Numeric input only. saveProperties parses it with parseInt, so an empty or out-of-range
        // value throws and is shown as an alert.
        counterField = new TextField("Deployment counter", Integer.toString(properties.deploymentCounter), 10, TextField.NUMERIC);
        versionField = new TextField("Version", properties.version, 32, TextField.ANY);
        jarField = new TextField("JAR file", properties.jarFileName, 128, TextField.ANY);
        jadField = new TextField("JAD file", properties.jadFileName, 128, TextField.ANY);
        encodingField = new TextField("Encoding", properties.encoding, 32, TextField.ANY);
        // The order of these four options must match the selected indexes read in saveProperties.
        flags = new ChoiceGroup("Options", ChoiceGroup.MULTIPLE,
                new String[] { "Autoincrement version", "Compress JAR", "Debug", "Optimize" }, null);
        flags.setSelectedFlags(new boolean[] { properties.autoIncrement, properties.compressJar,
                properties.debugEnabled, properties.optimizeEnabled });
        // Each list is edited as one entry per line; lines joins the entries and split parses them
        // back.
        midletsField = new TextField("MIDlets (Name,Icon,package.Class a line)", lines(properties.midlets), 4096, TextField.ANY);
        othersField = new TextField("Other manifest entries (Key: value a line)", lines(properties.otherManifestEntries), 4096, TextField.ANY);
        form.append(counterField);
        form.append(versionField);
        form.append(jarField);
        form.append(jadField);
        form.append(encodingField);
        form.append(flags);
        form.append(midletsField);
        form.append(othersField);
        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
        return form;
    }

    /**
     * Every entry, including the last, is followed by '\n'; an empty Vector gives "".
     */
    private static String lines(Vector entries)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < entries.size(); i++)
            sb.append(entries.elementAt(i)).append('\n');
        return sb.toString();
    }

    /**
     * The target is cleared, then each trimmed, non-blank line is added. For example, "a\n\n b \n"
     * gives "a" and "b", and text without a final newline still yields its last line.
     */
    private static void split(String text, Vector entries)
    {
        entries.removeAllElements();
        int start = 0;
        for (int end = text.indexOf('\n'); start < text.length(); end = text.indexOf('\n', start))
        {
            if (end == -1) end = text.length();
            String line = text.substring(start, end).trim();
            if (line.length() > 0) entries.addElement(line);
            start = end + 1;
        }
    }

    private void saveProperties() throws IOException
    {
        // Parsed first, so a bad number throws before any property has been changed.
        properties.deploymentCounter = Integer.parseInt(counterField.getString());
        properties.version = versionField.getString();
        properties.jarFileName = jarField.getString();
        properties.jadFileName = jadField.getString();
        properties.encoding = encodingField.getString();
        boolean[] selected = new boolean[4];
        // MIDP requires the array to be at least as long as the group's four choices.
        flags.getSelectedFlags(selected);
        properties.autoIncrement = selected[0];
        properties.compressJar = selected[1];
        properties.debugEnabled = selected[2];
        properties.optimizeEnabled = selected[3];
        split(midletsField.getString(), properties.midlets);
        split(othersField.getString(), properties.otherManifestEntries);
        properties.save();
    }

    void message(String text)
    {
        // The alert returns to the list when dismissed, whichever screen was showing before.
        Display.getDisplay(sdk).setCurrent(new Alert("Projects", text, null, AlertType.INFO), screen);
    }

    private String selected()
    {
        // An empty list gives null, which commandAction reports instead of opening anything.
        List list = (List) screen;
        return list.size() == 0 ? null : list.getString(list.getSelectedIndex());
    }

    public void commandAction(Command cmd, Displayable disp)
    {
        Display display = Display.getDisplay(sdk);
        try
        {
            // Back on the list goes to the editor; Back on the name box or properties form returns
            // to the list. New, Create and Download are tested before the selection check because
            // they need no selected project.
            if (cmd == backCommand && disp == screen) display.setCurrent(new EditorScreen(sdk));
            else if (cmd == backCommand) display.setCurrent(screen);
            else if (cmd == newCommand)
            {
                nameBox = new TextBox("New project", "", 64, TextField.ANY);
                nameBox.addCommand(createCommand);
                nameBox.addCommand(backCommand);
                nameBox.setCommandListener(this);
                display.setCurrent(nameBox);
            }
            else if (cmd == createCommand)
            {
                // The name is trimmed before validation, and the list is rebuilt so the new
                // project appears.
                newProject(nameBox.getString().trim());
                setScreen(this, create("Projects", this));
                display.setCurrent(screen);
            }
            else if (cmd == downloadCommand) download();
            else if (selected() == null) message("No project is selected");
            else if (cmd == openCommand || cmd == List.SELECT_COMMAND)
            {
                openProject(selected());
                display.setCurrent(new EditorScreen(sdk));
            }
            else if (cmd == propertiesCommand) display.setCurrent(propertiesForm(selected()));
            else if (cmd == saveCommand)
            {
                // Save is reached only from the properties form, after propertiesForm has created
                // the fields it reads.
                saveProperties();
                display.setCurrent(screen);
            }
        }
        catch (Exception ex)
        {
            message(ex.getMessage());
        }
    }
}
