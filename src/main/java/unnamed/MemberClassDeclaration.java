/*
 * Interface requiring implementers to return a String name from getName.
 */
package unnamed;

public interface MemberClassDeclaration {
	String getName();
}
