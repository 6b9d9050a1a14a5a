/*
 * Opens output streams for resources under a root path through one FileHandle and keeps at most
 * one stream open. Without flatten, each resource maps to the root plus its own path, and opening
 * a different path first closes the stream already open. With flatten, every resource maps to the
 * root path itself, and an open stream is reused. Opening creates missing parent directories and
 * replaces any file already there. It then records the stream, the listener and the path, and
 * closeStream clears all three together.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputHandler implements Sink {

    private final String rootPath;
    private final boolean flatten;
    private String openedPath;
    private OutputStream stream;
    private ProgressListener listener;
    private FileHandle connector;

    public FileOutputHandler(String path, boolean theFlatten) {
        rootPath = path;
        flatten = theFlatten;
        try {
            connector = FileHandle.newInstance();
        } catch(IOException ioe) {}
    }

    public final OutputStream open(Location resource) throws IOException {
        return open(resource, null);
    }

    public final OutputStream open(Location resource, ProgressListener status) throws
        IOException {
        // With flatten the target is always rootPath, so this check is skipped and an open stream
        // is handed back again.
        if (!flatten) {
            if (openedPath != null) {
                // Example: with root /r/, a stream open on a/x and a request for b/y, resolvePath
                // gives /r/b/y, which differs, so the old stream is closed first.
                if (!openedPath.equals(resolvePath(resource))) {
                    closeStream();
                }
            }
        }

        // A stream already open for this path is returned as is. A failure closes the connection.
        if (stream == null) try {
            String fullPath = resolvePath(resource);

            String file = resource.getPath();

            // Create each missing parent directory of the resource.
            String chunk = null;
            // Each '/' marks a parent directory. For a/b/c.txt the loop opens root+"a/" and then
            // root+"a/b/", creating each one that is missing. A path without '/' skips the loop.
            int next = file.indexOf('/');
            while (next != -1) {
                chunk = file.substring(0, next + 1);
                connector.open(rootPath + chunk, connector.writeMode);
                if (!connector.exists()) {
                    connector.makeDirectory();
                }
                connector.close();
                next = file.indexOf("/", next + 1);
                System.gc();
            }

            // Replace any existing file at the opened path.
            connector.open(fullPath, connector.writeMode);
            if (connector.exists()) {
                connector.delete();
            }
            connector.create();
            // The name is the text after the last '/', or the whole path when it has no '/'.
            String name = fullPath.substring(
                    fullPath.lastIndexOf('/') + 1, fullPath.length());
            connector.rename(new StringBuffer().append(name).append("x").
                    toString());
            connector.rename(name);
            
            // The listener and path are recorded only once the stream has opened. After a failure,
            // stream stays null, so the next open tries again.
            stream = connector.openOutputStream();
            listener = status;
            openedPath = fullPath;
        } catch (IOException ioe) {
            try { connector.close(); } catch (Exception closeError) { }
            throw ioe;
        }
        return stream;
    }

    public final void close() throws IOException {
        closeStream();
    }

    /**
     * When getPath throws, the trace is printed and null is returned; open then finds the path
     * different from the opened one.
     */
    private String resolvePath(Location resource) {
        try {
            if (flatten) {
                return rootPath;
            } else {
                return rootPath + resource.getPath();
            }
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does nothing when no stream is open, so a second close has no effect. Otherwise it closes
     * the stream before the connector and clears the listener, stream and path.
     */
    private void closeStream() throws IOException {
        if (stream != null) {
            listener = null;
            stream.close();
            stream = null;
            openedPath = null;
            connector.close();
        }
    }
}
