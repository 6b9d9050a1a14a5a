/*
 * An abstract class with no members; only its subclasses can be created.
 */
package unnamed;

public abstract class Constant {
}
