/*
 * Member-less interface, usable only to mark implementing classes.
 */
package unnamed;

public interface MemberDefinition {
}
