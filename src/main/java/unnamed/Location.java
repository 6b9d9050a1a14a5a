package unnamed;

/**
 * A resource by its path.
 */
public interface Location {
	String getPath();
	String getName();
}
