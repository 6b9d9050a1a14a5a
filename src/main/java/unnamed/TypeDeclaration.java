/*
 * Interface with a single method, getQualifiedName, which returns a String.
 */
package unnamed;

public interface TypeDeclaration {
	String getQualifiedName();
}
