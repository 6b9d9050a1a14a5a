/*
 * Two getters: a name as a String and a TypeInfo.
 */
package unnamed;

public interface FieldInfo {
	String getName();

	TypeInfo getType();
}
