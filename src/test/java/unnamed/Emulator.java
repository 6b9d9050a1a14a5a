/*
 * Provides shared set-up for the screen tests. start boots the emulator and its file system only
 * on the first call and then returns a new SDK each time; project builds a project on top of that;
 * text flattens a form for assertion messages. root is static and shared by all tests, so start
 * must run before project or file.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.microemu.app.Headless;

import sdk.SDK;

/**
 * Starts MicroEmulator once without a display, its file system under a new folder, and makes
 * projects there through the Projects screen.
 */
final class Emulator
{
    /**
     * Stays null until the first start, and that null check is the only thing that limits the boot
     * to one run.
     */
    static File root;

    /**
     * A MIDlet whose form shows Greeting.text(3); it refers to Greeting, so it compiles only
     * together with GREETING.
     */
    static final String HELLO = "package hello;\n"
            + "import javax.microedition.lcdui.*;\n"
            + "import javax.microedition.midlet.MIDlet;\n"
            + "public class Hello extends MIDlet implements CommandListener {\n"
            + "  private Form form = new Form(\"Hello\");\n"
            + "  protected void startApp() {\n"
            + "    form.append(Greeting.text(3));\n"
            + "    form.addCommand(new Command(\"Exit\", Command.EXIT, 1));\n"
            + "    form.setCommandListener(this);\n"
            + "    Display.getDisplay(this).setCurrent(form);\n"
            + "  }\n"
            + "  protected void pauseApp() { }\n"
            + "  protected void destroyApp(boolean unconditional) { }\n"
            + "  public void commandAction(Command c, Displayable d) { notifyDestroyed(); }\n"
            + "}\n";

    /**
     * The try/finally inside the loop is what the preverify test relies on to find jsr or ret in
     * the compiled class.
     */
    static final String GREETING = "package hello;\n"
            + "public class Greeting {\n"
            + "  public static String text(int n) {\n"
            + "    StringBuffer sb = new StringBuffer();\n"
            + "    for (int i = 0; i < n; i++) {\n"
            + "      try { sb.append(\"Hello \").append(i); } finally { sb.append('\\n'); }\n"
            + "    }\n"
            + "    return sb.toString();\n"
            + "  }\n"
            + "}\n";

    /**
     * Synchronized so that two concurrent callers cannot both see root as null and boot twice.
     */
    static synchronized SDK start() throws Exception
    {
        if (root == null)
        {
            Headless.main(new String[0]);
            root = Files.createTempDirectory("filesystem").toFile();
            // Creates the c: folder under root, which the project paths used below start with.
            new File(root, "c:").mkdir();
            Map parameters = new HashMap();
            parameters.put("fsRoot", root.getPath() + "/");
            // Registers the emulator's file connection implementation with root as its file-system
            // root.
            new org.microemu.cldc.file.FileSystem().registerImplementation(parameters);
        }
        SDK sdk = new SDK();
        // An empty project folder means no project is open; the editor test relies on this.
        sdk.projectFolder = "";
        return sdk;
    }

    /**
     * Creates and opens a project with the given sources, pairs of path under src/ and text.
     */
    static File project(SDK sdk, String name, String[] sources) throws Exception
    {
        ProjectsScreen projects = new ProjectsScreen(sdk);
        projects.newProject(name);
        // This is where the returned folder is expected to be under root once newProject has run;
        // the sources are written into it.
        File folder = file(sdk, "c:/other/j2mesdkprojects/" + name);
        // sources holds pairs, so i steps by 2 and sources[i + 1] is the text; an odd-length array
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < sources.length; i += 2)
        {
            File source = new File(folder, "src/" + sources[i]);
            // Creates the package folders under src, such as src/hello, before the file is
            // written.
            source.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(source);
            // Written in windows-1251, the same encoding the editor test expects on disk.
            out.write(sources[i + 1].getBytes("windows-1251"));
            out.close();
        }
        // Opened only after the sources exist, so opening can find them, for example to set the
        // active file.
        projects.openProject(name);
        return folder;
    }

    static File file(SDK sdk, String path)
    {
        return new File(root, path);
    }

    static String text(Form form)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < form.size(); i++)
            { StringItem item = (StringItem) form.get(i); sb.append(item.getLabel()).append(item.getText()); }
        return sb.toString();
    }
}
