package unnamed;

/**
 * The file connection that the file walkers and class loaders share.
 */
public final class FileSystem {
	/**
	 * Created once when the class loads; FileAccess.newInstance gives separate handles instead.
	 */
	public static final FileAccess connection = new FileHandle();
}
