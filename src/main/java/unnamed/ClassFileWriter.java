/*
 * Looks up a class by the name of a location and writes it as a class file to the stream the sink
 * opens for that location. The ".class" suffix is dropped to get the table key, and a new emitter
 * writes the class and is kept so outputOf can return it.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the class named by a location to the stream the sink opens for it.
 */

public final class ClassFileWriter implements ResourceWriter
{
    private final ObjectTable classes;
    private final Sink outputFactory;
    private ClassFileEmitter emitter;

    public ClassFileWriter(final ObjectTable classes, final Sink outputFactory)
    {
        this.classes = classes;
        this.outputFactory = outputFactory;
    }

    static ClassFileEmitter outputOf(ClassFileWriter writer)
    {
        return writer.emitter;
    }

    public final void write(final Location loc) throws IOException
    {
        final String name = loc.getName();
        // The name must end in ".class": "a/B.class" becomes "a/B", and a name shorter than six
        // characters makes substring throw.
        final String className = name.substring(0, name.length() - ".class".length());
        final Context cls = (Context)this.classes.get(className);
        if (cls != null)
        {
            final OutputStream out = this.outputFactory.open(loc);
            // If the class is not in the table or the sink returns null, nothing is written and
            // the previous emitter stays in place.
            if (out != null)
            {
                final DataOutputStream dataOut = new DataOutputStream(out);
                (emitter = new ClassFileEmitter(dataOut)).writeClass(cls);
                dataOut.flush();
            }
        }
    }
}
