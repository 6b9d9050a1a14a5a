/*
 * Interface requiring implementers to supply a String name through getName.
 */
package unnamed;

public interface LocalClassDeclaration {
	String getName();
}
