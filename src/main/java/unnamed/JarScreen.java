/*
 * Packs a MIDlet suite by writing a ZIP file in memory, then saves it and its JAD descriptor to
 * dist/. build() may bump the version, writes the manifest, and adds the manifest, every
 * preverified class and any res/ file through addEntry. Each addEntry call appends a local header
 * and the data to the jar buffer, appends a central record to the directory buffer, and counts the
 * entry. After the last entry, the directory and an end record are appended. Neither directory nor
 * entries is ever reset, so each instance builds one JAR.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Vector;
import java.util.zip.CRC32;

import javax.microedition.lcdui.Command;

import sdk.ProjectProperties;
import sdk.SDK;

/**
 * The JAR stage: packs the manifest, the preverified classes and the project's res/ files into
 * dist/, a deflated or stored ZIP entry each, and writes the JAD beside it.
 */
public final class JarScreen extends BuildStage
{
    // The ZIP's central directory, written after the entries
    private final ByteArrayOutputStream directory = new ByteArrayOutputStream();
    /**
     * Counts addEntry calls; the end record stores this count both as this disk's entry count and
     * as the total.
     */
    private int entries;

    public JarScreen(SDK sdk)
    {
        super(sdk, sdk.EDITOR);
    }

    /**
     * Returns true when the JAR and the JAD were written.
     */
    final boolean build()
    {
        String folder = sdk.projectFolder + "/";
        try
        {
            ProjectProperties properties = BuildStage.properties(sdk);
            if (properties.autoIncrement)
            {
                // Only the part after the last dot is incremented: "1.0.9" gives last = 4 and
                // becomes "1.0.10". Without a dot, the whole version is parsed, and a non-numeric
                // part throws and is reported as a JarError.
                int last = properties.version.lastIndexOf('.') + 1;
                properties.version = properties.version.substring(0, last)
                        + (Integer.parseInt(properties.version.substring(last)) + 1);
                properties.deploymentCounter++;
                properties.save();
            }
            properties.saveManifest();
            // The manifest is read back as bytes, so the same text becomes both the first JAR
            // entry and the head of the JAD.
            byte[] manifest = read(folder + "build/manifest.mf");

            ByteArrayOutputStream jar = new ByteArrayOutputStream();
            addEntry(jar, "META-INF/MANIFEST.MF", manifest);
            Vector classes = BuildStage.files(folder + "build/preverified/", ".class");
            for (int i = 0; i < classes.size(); i++)
            {
                String path = (String) classes.elementAt(i);
                // Cutting the folder plus the 18 characters of "build/preverified/" turns
                // "p/build/preverified/a/B.class" into "a/B.class".
                addEntry(jar, path.substring(folder.length() + 18), read(path));
            }
            Vector resources = new Vector();
            try
            {
                resources = BuildStage.files(folder + "res/", "");
            }
            catch (IOException noResources) { }
            for (int i = 0; i < resources.size(); i++)
            {
                String path = (String) resources.elementAt(i);
                // The 4 characters cut here are "res/".
                addEntry(jar, path.substring(folder.length() + 4), read(path));
            }
            // The directory starts where the entry data ends. The end record after it holds the
            // signature, two zero disk numbers, the two entry counts, the directory size and
            // offset, and a zero comment length.
            int directoryOffset = jar.size();
            directory.writeTo(jar);
            writeInt(jar, 0x06054b50);
            writeShort(jar, 0);
            writeShort(jar, 0);
            writeShort(jar, entries);
            writeShort(jar, entries);
            writeInt(jar, directory.size());
            writeInt(jar, directoryOffset);
            writeShort(jar, 0);

            FileOutputHandler output = new FileOutputHandler(folder, false);
            jar.writeTo(output.open(new FileEntry("dist/" + sdk.jarName, false)));
            append("Wrote dist/" + sdk.jarName + " (" + jar.size() + " bytes)\n");
            // jar.size() is taken after every byte, the end record included, is in the buffer, so
            // MIDlet-Jar-Size gives the full length of the JAR written above.
            String jad = new String(manifest, "UTF-8") + "MIDlet-Jar-URL: " + sdk.jarName + "\r\n"
                    + "MIDlet-Jar-Size: " + jar.size() + "\r\n";
            output.open(new FileEntry("dist/" + sdk.jadName, false)).write(jad.getBytes("UTF-8"));
            output.close();
            append("Wrote dist/" + sdk.jadName + "\n");

            // Integer division drops partial seconds from the elapsed time.
            append("BUILD SUCCESSFUL (total time: " + (System.currentTimeMillis() - sdk.startBuildTime) / 1000 + " seconds)");
            sdk.writeProjectData(sdk.EDITOR);
            // Cancel is swapped for Back only on success.
            removeCommand(sdk.cancelCommand);
            addCommand(new Command("Back", Command.BACK, 1));
            return true;
        }
        catch (Exception ex)
        {
            // Any failure, such as a bad version number or an unreadable file, ends the stage with
            // false.
            append("JarError: " + ex.getMessage() + "\n");
            return false;
        }
    }

    private static byte[] read(String path) throws IOException
    {
        // Reads the whole file into memory in 4096-byte chunks, since each entry needs its full
        // bytes for the CRC and sizes.
        FileHandle file = FileAccess.newInstance();
        file.open(path, file.readMode);
        InputStream is = file.openInputStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = is.read(buffer)) != -1)
            data.write(buffer, 0, read);
        is.close();
        file.close();
        return data.toByteArray();
    }

    /**
     * Writes one entry's local header and data to the JAR and its record to the directory.
     */
    private void addEntry(ByteArrayOutputStream jar, String name, byte[] data) throws IOException
    {
        CRC32 crc = new CRC32();
        // The CRC is always taken over the original data, even when the entry is deflated.
        crc.update(data, 0, data.length);
        byte[] stored = data;
        int method = 0;
        if (sdk.compressedFlag)
        {
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            DeflatingOutputStream dos = new DeflatingOutputStream(deflated, new StreamDeflater(-1, true));
            dos.write(data);
            dos.close();
            stored = deflated.toByteArray();
            // Method 8 means deflate and 0 means stored; from here on, stored holds the bytes
            // actually written.
            method = 8;
        }
        Calendar now = Calendar.getInstance();
        // DOS time packs the hour, the minute and the seconds halved: 13:45:30 gives 13<<11 |
        // 45<<5 | 15 = 28079. The date field adds 1 to the month because Calendar months start at
        // 0.
        int time = now.get(Calendar.HOUR_OF_DAY) << 11 | now.get(Calendar.MINUTE) << 5 | now.get(Calendar.SECOND) / 2;
        int date = (now.get(Calendar.YEAR) - 1980) << 9 | (now.get(Calendar.MONTH) + 1) << 5 | now.get(Calendar.DAY_OF_MONTH);
        byte[] nameBytes = name.getBytes("UTF-8");

        // The central record's signature and version-made-by come before the loop, because the
        // local header has no version-made-by field.
        writeInt(directory, 0x02014b50);
        writeShort(directory, 20);
        // Taken before the local header is written, so the central record points at that header's
        // first byte.
        int offset = jar.size();
        for (int i = 0; i < 2; i++)
        {
            // Pass 0 writes the local header to the JAR and pass 1 writes the matching central
            // record; the shared fields follow in the same order.
            OutputStream out = i == 0 ? (OutputStream) jar : directory;
            if (i == 0) writeInt(out, 0x04034b50);
            writeShort(out, 20);
            writeShort(out, 0);
            writeShort(out, method);
            writeShort(out, time);
            writeShort(out, date);
            writeInt(out, (int) crc.getValue());
            writeInt(out, stored.length);
            writeInt(out, data.length);
            writeShort(out, nameBytes.length);
            writeShort(out, 0);
            if (i == 1)
            {
                // comment length, disk, internal and external attributes, local header offset
                writeShort(out, 0);
                writeShort(out, 0);
                writeShort(out, 0);
                writeInt(out, 0);
                writeInt(out, offset);
            }
            out.write(nameBytes);
        }
        // The entry data directly follows its local header and name.
        jar.write(stored);
        entries++;
        append("Added " + name + "\n");
    }

    private static void writeShort(OutputStream out, int value) throws IOException
    {
        // OutputStream.write keeps only the low 8 bits, so values go out little-endian: 0x1234
        // writes 0x34 and then 0x12.
        out.write(value);
        out.write(value >> 8);
    }

    private static void writeInt(OutputStream out, int value) throws IOException
    {
        // The low 16 bits go first and then the high 16, which completes the little-endian order.
        writeShort(out, value);
        writeShort(out, value >> 16);
    }
}
