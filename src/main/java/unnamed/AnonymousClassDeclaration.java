/*
 * Requires implementers to supply one method, getName, which returns a String.
 */
package unnamed;

public interface AnonymousClassDeclaration {
	String getName();
}
