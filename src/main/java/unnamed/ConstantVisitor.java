/*
 * A visitor interface that declares no visit methods.
 */
package unnamed;

public interface ConstantVisitor {
}
