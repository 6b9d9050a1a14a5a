package unnamed;

/**
 * Empty interface that only extends PoolConstant and adds no members.
 */
public interface DoublePoolConstant extends PoolConstant {
}
