/*
 * Holds one project's build settings, with defaults set in the constructor, and keeps them in a
 * project.properties file under projectsRoot + projectName + "/nbproject/". openProject clears the
 * list fields and calls load, which parses the file one character at a time and hands the two
 * manifest lists to parseEntries. save writes the fields back in the same key order, saveManifest
 * writes build/manifest.mf from the two lists, and copyToSdk pushes the build-relevant fields into
 * the host SDK. fileStore is not set here and must be assigned before any file method is called.
 * Each of those methods opens one path on it and closes it again.
 */
package sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

import unnamed.FileAccess;

public final class ProjectProperties
{
    /**
     * Owning SDK: its projectFolder seeds projectsRoot in the constructor, and copyToSdk writes
     * back into it.
     */
    private SDK host;

    /**
     * Shared handle: save, projectExists, load and saveManifest each open, use and close it in
     * turn, so calls must not overlap.
     */
    public FileAccess fileStore;

    /**
     * Kept with a trailing '/' so that projectsRoot + projectName is the project folder.
     */
    public String projectsRoot;

    public String projectName;
    /**
     * Read back with Integer.parseInt, so a non-numeric value in the file makes load fail.
     */
    public int deploymentCounter;
    public boolean autoIncrement;
    /**
     * Stored under the key deployment.number, not under a version key.
     */
    public String version;
    public String jadFileName;
    public String jarFileName;
    public boolean compressJar;
    public boolean debugEnabled;
    public boolean optimizeEnabled;
    public String encoding;
    /**
     * Each element is the text after "MIDlet-n: "; the number n is not stored and comes from the
     * element's position when saving.
     */
    public Vector midlets;
    /**
     * Each element is a whole "Name: value" manifest line.
     */
    public Vector otherManifestEntries;
    public String notes;

    /**
     * Constructor.
     *
     * @param host host SDK object
     */
    public ProjectProperties(SDK host)
    {
        this.host = host;

        // When FileAccess.platform equals 2 the first default root is used, otherwise the second;
        // either is replaced below if the host already has a project folder.
        if (FileAccess.platform == 2) projectsRoot = "0:/misc/j2mesdkprojects/";
        else projectsRoot = "c:/other/j2mesdkprojects/";

        projectName = "";
        midlets = new Vector();
        otherManifestEntries = new Vector();
        version = "0.0.1";
        autoIncrement = true;
        deploymentCounter = 2;
        jadFileName = "";
        jarFileName = "";
        compressJar = true;
        encoding = "windows-1251";
        debugEnabled = false;
        optimizeEnabled = false;

        // Keeps everything up to and including the last '/', e.g. "c:/work/demo" gives "c:/work/";
        // with no '/' at all, lastIndexOf returns -1 and the root becomes "".
        if (!this.host.projectFolder.equals(""))
            projectsRoot = host.projectFolder.substring(0,
                    host.projectFolder.lastIndexOf('/') + 1);

        notes = "";
    }

    /**
     * Write project properties(project.properties).
     *
     * @throws IOException if project.properties cannot be written
     */
    public final void save() throws IOException
    {
        StringBuffer sb;
        OutputStream os = null;
        OutputStreamWriter osw;

        sb = new StringBuffer();

        sb.append("name=").append(projectName).append("\r\n");
        sb.append("deployment.counter=").append(deploymentCounter).append("\r\n");
        sb.append("app-version.autoincrement=").append(autoIncrement).append("\r\n");
        sb.append("deployment.number=").append(version).append("\r\n");
        sb.append("dist.jad=").append(jadFileName).append("\r\n");
        sb.append("dist.jar=").append(jarFileName).append("\r\n");
        sb.append("jar.compress=").append(compressJar).append("\r\n");
        sb.append("javac.debug=").append(debugEnabled).append("\r\n");
        sb.append("javac.optimize=").append(optimizeEnabled).append("\r\n");
        sb.append("javac.encoding=").append(encoding).append("\r\n");

        // List values go on one line, each entry followed by a literal backslash and 'n', e.g.
        // "manifest.midlets=MIDlet-1: A\nMIDlet-2: B\n"; parseEntries splits on that two-character
        // marker.
        sb.append("manifest.midlets=");

        for (int i = 0; i < midlets.size(); i++)
        {
            sb.append("MIDlet-").append(Integer.toString(i + 1)).
                    append(": ").append((String) midlets.elementAt(i)).
                    append("\\").append("n");
        }
        sb.append("\r\n");

        sb.append("manifest.others=");

        for (int i = 0; i < otherManifestEntries.size(); i++)
            sb.append((String) otherManifestEntries.elementAt(i)).
                    append("\\").append("n");
        sb.append("\r\n");

        try
        {
            // An existing file is deleted and recreated, so the new text fully replaces the old,
            // with no leftover tail from a longer previous version.
            fileStore.open(projectsRoot + projectName + "/nbproject/project.properties", fileStore.readWriteMode);

            if (fileStore.exists()) fileStore.delete();

            fileStore.create();

            os = fileStore.openOutputStream();
            // Always written as UTF-8, regardless of the encoding field, which only describes the
            // sources.
            osw = new OutputStreamWriter(os, "UTF-8");
            osw.write(sb.toString());
            osw.close();
            os.close();

            fileStore.close();
        }
        catch (Exception ex)
        {
            try { if (os != null) os.close(); fileStore.close(); } catch (Exception closeError) { }
            // Any exception, runtime ones included, ends up as an IOException after the stream and
            // store are closed.
            throw new IOException("SaveProjectPropertiesError: " + ex.getMessage());
        }
    }

    /**
     * Find project.
     *
     * @param projectRoot current Project folder
     * @return true if project found
     */
    public final boolean projectExists(String projectRoot)
    {
        try
        {
            // projectRoot is the full project folder, with no projectName appended; an IOException
            // counts as "not found".
            fileStore.open(projectRoot + "/nbproject/project.properties", fileStore.readMode);
            boolean exists = fileStore.exists();
            fileStore.close();
            return exists;
        }
        catch (IOException ioex) { return false; }
    }

    /**
     * Open Project.
     *
     * @param projectName Project Name
     * @param projectRoot Root Project Folder
     * @throws IOException if load field failed
     */
    public final void openProject(String projectName, String projectRoot)
            throws IOException
    {
        // Cleared first because parseEntries only appends.
        midlets.removeAllElements();
        otherManifestEntries.removeAllElements();

        // The arguments are joined directly, so projectRoot must end with '/'.
        load(projectRoot + projectName);

        // Set only after load succeeds; if load throws, the fields already parsed keep their new
        // values but projectsRoot stays unchanged.
        this.projectsRoot = projectRoot;

        System.gc();
    }

    private void load(String projectFolder) throws IOException
    {
        InputStream is = null;
        InputStreamReader isr;
        StringBuffer sb;
        String name, value;
        char[] buf;

        try
        {
            fileStore.open(projectFolder + "/nbproject/project.properties", fileStore.readMode);

            is = fileStore.openInputStream();

            isr = new InputStreamReader(is, "UTF-8");

            // Characters are read one at a time into a single-slot buffer.
            buf = new char[1];
            sb = new StringBuffer();

            name = "";
            value = null;


            while (isr.read(buf) != -1)
            {
                // The text buffered before '=' becomes the key, and the buffer restarts for the
                // value.
                if (buf[0] == '=')
                {
                    name = sb.toString();
                    sb.delete(0, sb.length());
                }
                else if (buf[0] != '\r' && buf[0] != '\n') sb.append(buf);
                else if (buf[0] == '\n')
                {
                    // On '\n' the buffered text, with '\r' already skipped, is trimmed and applied
                    // to the field named by the last key; unknown keys are ignored, and a last
                    // line with no '\n' is never applied.
                    value = sb.toString().trim();

                    if (name.equals("name")) projectName = value;
                    else if (name.equals("deployment.counter"))
                        deploymentCounter = Integer.parseInt(value);
                    else if (name.equals("app-version.autoincrement"))
                        autoIncrement = value.equals("true");
                    else if (name.equals("deployment.number")) version = value;
                    else if (name.equals("dist.jad")) jadFileName = value;
                    else if (name.equals("dist.jar")) jarFileName = value;
                    else if (name.equals("jar.compress"))
                        compressJar = value.equals("true");
                    else if (name.equals("javac.debug"))
                        debugEnabled = value.equals("true");
                    else if (name.equals("javac.optimize"))
                        optimizeEnabled = value.equals("true");
                    else if (name.equals("javac.encoding")) encoding = value;
                    else if (name.equals("manifest.midlets"))
                        parseEntries(value, midlets);
                    else if (name.equals("manifest.others"))
                        parseEntries(value, otherManifestEntries);

                    sb.delete(0, sb.length());
                }
            }

            isr.close();
            is.close();

            fileStore.close();
        }
        catch (Exception ioex)
        {
            try { if (is != null) is.close(); fileStore.close(); } catch (Exception closeError) { }
            // Parse errors such as NumberFormatException are also reported through this
            // IOException.
            throw new IOException("loadProjectPropertiesError: " +
                    ioex.getMessage());
        }
    }

    /**
     * Walks ": " / "\n" pairs, with i starting at -2 so the first key starts at index 0. For
     * "MIDlet-1: A\nMIDlet-2: B\n" it finds data "MIDlet-1" and attr "A", then resumes at i + 2 to
     * get data "MIDlet-2" and attr "B".
     */
    private void parseEntries(String sourceString, Vector destVector)
    {
        String data = null, attr = null;
        int i = -2, k;

        k = sourceString.indexOf(": ", 0);

        while (k != -1)
        {
            data = sourceString.substring(i + 2, k);
            i = sourceString.indexOf("\\n", k);
            attr = sourceString.substring(k + 2, i);
            k = sourceString.indexOf(": ", i);

            // Chosen by identity: midlet entries drop their "MIDlet-n" key, while other entries
            // keep the full "Name: value" form.
            if (destVector == otherManifestEntries)
                attr = data + ": " + attr;

            destVector.addElement(attr);
        }
    }

    /**
     * Save manifest file.
     * @throws IOException if manifest file not found or data cannot be write
     */
    public final void saveManifest() throws IOException
    {
        StringBuffer sb;
        OutputStream os = null;
        OutputStreamWriter osw;

        sb = new StringBuffer();

        // Unlike save, each entry becomes a real CRLF-terminated line, with midlets numbered from
        // 1 by position.
        for (int i = 0; i < midlets.size(); i++)
            sb.append("MIDlet-").append(Integer.toString(i + 1)).append(": ").
                    append((String) midlets.elementAt(i)).append("\r\n");

        for (int i = 0; i < otherManifestEntries.size(); i++)
            sb.append((String) otherManifestEntries.elementAt(i)).append("\r\n");

        try
        {
            // The file is replaced the same way save does it; only IOException is caught and
            // wrapped here.
            fileStore.open(projectsRoot + projectName + "/build/manifest.mf", fileStore.readWriteMode);

            if (fileStore.exists()) fileStore.delete();

            fileStore.create();

            os = fileStore.openOutputStream();
            osw = new OutputStreamWriter(os, "UTF-8");
            osw.write(sb.toString());
            osw.close();
            os.close();
            fileStore.close();
        }
        catch (IOException ex)
        {
            try { if (os != null) os.close(); fileStore.close(); } catch (Exception closeError) { }
            throw new IOException("saveManifestError: " + ex.getMessage());
        }
    }

    /**
     * Copy Direct Fields.
     */
    public final void copyToSdk()
    {
        // The folder has no trailing '/'; these are the fields SDK.writeProjectData persists
        // between launches.
        host.projectFolder = projectsRoot + projectName;
        host.encoding = encoding;
        host.jarName = jarFileName;
        host.jadName = jadFileName;
        host.compressedFlag = compressJar;
    }
}
