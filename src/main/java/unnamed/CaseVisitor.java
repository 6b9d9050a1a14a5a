/*
 * Declares no visit methods; implementing it requires no code.
 */
package unnamed;

public interface CaseVisitor {
}
