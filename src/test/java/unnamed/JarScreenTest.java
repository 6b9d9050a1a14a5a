/*
 * Checks the streaming deflater against java.util.zip.Inflater, and checks the JAR screen's
 * output. deflate writes its input in two halves with a flush in between, so every round trip
 * crosses a mid-stream flush. The round-trip test covers empty, small and 200000-byte repetitive
 * input and checks the compression ratio. The JAR test compiles and preverifies one project, then
 * builds it once compressed and once stored, checking entries, the JAD and the project's version
 * counters.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;

import sdk.ProjectProperties;
import sdk.SDK;

public class JarScreenTest
{
    static byte[] deflate(byte[] data) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeflatingOutputStream deflating = new DeflatingOutputStream(out, new StreamDeflater());
        // Splits at length / 2, so "small input" of 11 bytes is written as 5 then 6; for empty
        // input both writes are empty.
        deflating.write(data, 0, data.length / 2);
        // Flushing between the halves forces output mid-stream, which the inflater must accept
        // before the rest.
        deflating.flush();
        deflating.write(data, data.length / 2, data.length - data.length / 2);
        deflating.close();
        return out.toByteArray();
    }

    @Test
    public void deflatedDataInflatesBack() throws Exception
    {
        byte[] repetitive = new byte[200000];
        for (int i = 0; i < repetitive.length; i++)
            repetitive[i] = (byte) "abcabcabd".charAt((i + i / 70000) % 9);
        byte[] small = "small input".getBytes("UTF-8");
        for (byte[] data : new byte[][] { new byte[0], small, repetitive })
        {
            byte[] deflated = deflate(data);
            Inflater inflater = new Inflater();
            inflater.setInput(deflated);
            // One spare byte lets inflate report extra output, which would break the length
            // assertion.
            byte[] inflated = new byte[data.length + 1];
            assertEquals(data.length, inflater.inflate(inflated));
            assertTrue(inflater.finished());
            // Total input read equal to the deflated length means the stream ends exactly at its
            // final block, with no trailing bytes.
            assertEquals(deflated.length, inflater.getTotalIn());
            assertArrayEquals(data, java.util.Arrays.copyOf(inflated, data.length));
        }
        // The repetitive input must shrink below 10000 bytes, a twentieth of its 200000.
        assertTrue(deflate(repetitive).length < repetitive.length / 20);
    }

    @Test
    public void writesAJarThatReadsBackAndItsJad() throws Exception
    {
        SDK sdk = Emulator.start();
        File folder = Emulator.project(sdk, "Pack",
                new String[] { "hello/Hello.java", Emulator.HELLO, "hello/Greeting.java", Emulator.GREETING });
        new File(folder, "res").mkdir();
        // A resource outside the class files, expected in the jar at its root as icon.txt.
        Files.write(new File(folder, "res/icon.txt").toPath(), "icon".getBytes("UTF-8"));
        // The jar is built from preverified classes, so both earlier stages must succeed first.
        assertTrue(new CompilerScreen(sdk).build());
        assertTrue(new PreverifyScreen(sdk).build());

        // Builds the jar twice in the same project, first deflated and then stored, replacing the
        // earlier files.
        for (boolean compressed : new boolean[] { true, false })
        {
            sdk.compressedFlag = compressed;
            JarScreen screen = new JarScreen(sdk);
            boolean done = screen.build();
            assertTrue(Emulator.text(screen), done);

            File jar = new File(folder, "dist/Pack.jar");
            ZipFile zip = new ZipFile(jar);
            assertEntry(zip, "META-INF/MANIFEST.MF", new File(folder, "build/manifest.mf"), compressed);
            assertEntry(zip, "hello/Greeting.class", new File(folder, "build/preverified/hello/Greeting.class"), compressed);
            assertEntry(zip, "icon.txt", new File(folder, "res/icon.txt"), compressed);
            // Four entries in all, one more than the three checked by content above.
            assertEquals(4, zip.size());
            zip.close();
            String jad = new String(Files.readAllBytes(new File(folder, "dist/Pack.jad").toPath()), "UTF-8");
            // The JAD lines end in CR LF, and the size must equal the real length of the jar just
            // written.
            assertTrue(jad, jad.indexOf("MIDlet-Jar-Size: " + jar.length() + "\r\n") != -1);
            assertTrue(jad, jad.indexOf("MIDlet-Name: Pack\r\n") != -1);
        }
        // Read after every build in this test, so these values include both jar builds.
        ProjectProperties properties = BuildStage.properties(sdk);
        assertEquals("0.0.3", properties.version);
        assertEquals(4, properties.deploymentCounter);
    }

    static void assertEntry(ZipFile zip, String name, File source, boolean compressed) throws Exception
    {
        ZipEntry entry = zip.getEntry(name);
        // The storage method must follow compressedFlag: DEFLATED when it is true, STORED when it
        // is false.
        assertEquals(compressed ? ZipEntry.DEFLATED : ZipEntry.STORED, entry.getMethod());
        InputStream in = zip.getInputStream(entry);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Reads until -1 and copies only the bytes that each read returned.
        for (int read; (read = in.read(buffer)) != -1;)
            data.write(buffer, 0, read);
        // The entry's content must match its source file byte for byte.
        assertArrayEquals(Files.readAllBytes(source.toPath()), data.toByteArray());
    }
}
