package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.codehaus.janino.ClassFileIClass;
import org.codehaus.janino.Descriptor;
import org.codehaus.janino.IClass;
import org.codehaus.janino.IClassLoader;
import org.codehaus.janino.util.ClassFile;

public final class ResourceClassLoader extends IClassLoader {

    // Directory in which to look for class files; empty for the "/api/" resources
    private final String resourcePath;

    /**
     * Constructor.
     *
     * @param resourcePath directory in which to look for class files; if
     *     empty, classes are read from the "/api/" resources
     */
    public ResourceClassLoader(final String resourcePath, final IClassLoader parent) {
        super(parent);
        this.resourcePath = resourcePath;
        postConstruct();
    }

    protected final IClass findIClass(String name) throws ClassNotFoundException {

        // Map the class name to the name of its class file
        name = Descriptor.toClassName(name);
        name = ClassFile.getClassFileResourceName(name);

        InputStream is;
        FileAccess fc = null;
        try {
            // Open resource represented by this class file
            if (!this.resourcePath.equals("")) {
                // A non-empty path reads through the platform file connection, as resourcePath +
                // '/' + file name.
                fc = FileSystem.connection;
                String url = this.resourcePath + '/' + name;
                fc.open(url, fc.readMode);
                // A missing file closes the connection and returns null, meaning the class is not
                // found here, instead of throwing.
                if (!fc.exists())
                {
                    fc.close();
                    return null;
                }
                is = fc.openInputStream();
            } else {
                is = this.getClass().getResourceAsStream("/api/" + name.substring(0, name.length() - 2) + "zz");
                if (is == null)
                    return null;
            }
        } catch (IOException e) {
            // Open failures close the connection and are reported as ClassNotFoundException with
            // the path and the cause text.
            try { if (fc != null) fc.close(); } catch (Exception closeError) { }
            throw new ClassNotFoundException("Opening resource \"" + this.resourcePath + '/' + name + "\"" + "\n[" + e + "]");
        }

        // Read resource data as a class file
        ClassFile cfr = null;
        try {
            cfr = new ClassFile(is);
        } catch (IOException e) {
            throw new ClassNotFoundException("Reading resource \"" + this.resourcePath + '/' + name + "\"" + "\n[" + e + "]");
        } finally {
            // The stream and connection are closed whether parsing succeeds or fails. Close errors
            // are ignored.
            try {
                is.close();
                if (fc != null)
                    fc.close();
            } catch (IOException e) {
                // ignore
            }
        }

        // Done
        final ClassFileIClass cls = new ClassFileIClass(cfr, this);
        // The parsed class is registered with this provider before it is returned.
        defineIClass(cls);
        return cls;
    }
}
