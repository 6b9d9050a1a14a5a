/*
 * Location backed by a slash-separated path string and a directory flag, both fixed at
 * construction.
 */
package unnamed;

public final class FileEntry implements Location {
    private String path;
    private boolean directory;

    public FileEntry(String path, boolean directory) {
        this.path = path;
        this.directory = directory;
    }

    public final String getName() {
        try {
            if (path.endsWith("/")) {
                // directory names keep their trailing slash
                return path.substring(path.lastIndexOf('/', path.length() - 2) + 1, path.length());
            } else {
                return path.substring(path.lastIndexOf('/') + 1, path.length());
            }
        } catch (Exception e) {
            // A null path makes endsWith throw, and the method then returns null instead of a
            // name.
            return null;
        }
    }

    public final String getPath() {
        return path;
    }

    public final boolean isDirectory() {
        return directory;
    }
}
