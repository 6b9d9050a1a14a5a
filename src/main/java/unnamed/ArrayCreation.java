/*
 * Carries no methods; any implementer satisfies it with no code.
 */
package unnamed;

public interface ArrayCreation {
}
