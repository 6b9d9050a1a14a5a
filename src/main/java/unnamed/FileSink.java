package unnamed;

/**
 * Receives each file that a FileCollector finds.
 */
public interface FileSink {
	/**
	 * Called once for each file found.
	 */
	void add(FileEntry file);
}
