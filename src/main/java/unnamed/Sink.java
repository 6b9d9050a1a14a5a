package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Gives an output stream for each resource written.
 */
public interface Sink {
	OutputStream open(Location resource) throws IOException;

	/**
	 * Also takes the listener that is told of the progress of this one output.
	 */
	OutputStream open(Location resource, ProgressListener status) throws IOException;

	void close() throws IOException;
}
