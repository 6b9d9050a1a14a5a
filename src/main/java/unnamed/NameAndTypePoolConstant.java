/*
 * Subinterface of PoolConstant declaring no further members at all.
 */
package unnamed;

public interface NameAndTypePoolConstant extends PoolConstant {
}
