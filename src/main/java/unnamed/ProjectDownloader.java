/*
 * Runnable that copies each listed file from a source prefix to a target prefix. It reads through
 * the owner's shared connection and writes through a new FileHandle for each file. A Gauge shows
 * the bytes copied along with a percent label. Missing sources are skipped, and a failed file does
 * not stop the rest. After all paths it installs a new Projects screen from the owner's screen
 * factory, then shows either the last failure or that screen.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Gauge;

final class ProjectDownloader implements Runnable {

    private final ProjectsScreen owner;

    private final String[] paths;
    private final String sourcePrefix;
    private final String targetPrefix;
    private final Gauge progressGauge;
    private final ProjectsScreen projectsScreen;

    ProjectDownloader(ProjectsScreen theOwner, String[] thePaths,
        String theDownload, String theProjects, Gauge theGauge,
        ProjectsScreen theProjectsScreen) {

        owner = theOwner;
        paths = thePaths;
        sourcePrefix = theDownload;
        targetPrefix = theProjects;
        progressGauge = theGauge;
        projectsScreen = theProjectsScreen;
    }

    public final void run() {
        String failure = null;
        for (int i = 0; i < paths.length; i++) {
            FileHandle target = null;
            InputStream in = null;
            OutputStream out = null;
            try {
                // The owner's connection is shared across files, so every pass through the loop
                // closes it before the next file reopens it, whether on the skip path or in the
                // cleanup below.
                owner.connection.open(sourcePrefix + paths[i],
                    owner.connection.readMode);
                if (!owner.connection.exists()) {
                    owner.connection.close();
                    continue;
                }

                int size = (int)owner.connection.fileSize();

                in = owner.connection.openInputStream();

                // A separate FileHandle per file keeps the target apart from the shared source
                // connection.
                target = FileHandle.newInstance();
                target.open(targetPrefix + paths[i], target.writeMode);
                if (target.exists()) {
                    target.delete();
                }
                target.create();

                out = target.openOutputStream();

                byte[] buffer = new byte[1024];
                int read;
                // A gauge's maximum must be above zero, also for an empty file.
                progressGauge.setMaxValue(Math.max(size, 1));
                int totalRead = 0;
                // Each chunk is written and flushed before the gauge moves, so the progress shown
                // counts bytes already written.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    out.flush();
                    totalRead += read;
                    progressGauge.setValue(totalRead);
                    // Example: after 512 of 2048 bytes, the label reads the path followed by ":
                    // 25%".
                    progressGauge.setLabel(paths[i] + ": " +
                        totalRead * 100 / size + "%");
                }
            } catch(IOException ioe) {
                // Only the latest failure is kept; a later failed file overwrites the message of
                // an earlier one.
                failure = paths[i] + ": " + ioe.getMessage();
            }
            // Outputs are closed before inputs. A failed copy is kept for the end and close errors
            // are ignored, so the remaining paths are still processed.
            try {
                if (out != null) {
                    out.close();
                }
                if (target != null) {
                    target.close();
                }
                if (in != null) {
                    in.close();
                }
                if (owner.connection != null) {
                    owner.connection.close();
                }
            } catch(Exception ioe) {}
        }

        // Runs after all paths; the last failed copy, if any, is shown before the new list.
        ProjectsScreen.setScreen(owner, ProjectsScreen.getScreenFactory(owner)
            .create("Projects", projectsScreen));
        if (failure != null) owner.message("Download failed: " + failure);
        else Display.getDisplay(ProjectsScreen.getMidlet(owner))
            .setCurrent(ProjectsScreen.getScreen(owner));

        System.gc();

    }
}
