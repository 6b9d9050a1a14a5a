/*
 * Declares Return as an interface that extends Scope and adds no members.
 */
package unnamed;

public interface Return extends Scope {
}
