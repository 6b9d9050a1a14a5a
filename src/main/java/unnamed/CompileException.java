package unnamed;

/**
 * A compile error of a statement or declaration, at its location.
 */
public class CompileException extends Exception {
	public final Location location;

	public CompileException(String message, Location location) {
		super(message);
		this.location = location;
	}
}
