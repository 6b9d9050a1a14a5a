/*
 * Interface with a single method, getName, which returns a String.
 */
package unnamed;

public interface TopLevelClassDeclaration {
	String getName();
}
