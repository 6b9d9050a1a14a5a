package unnamed;

/**
 * A resolved type; the fields it declares are cached once read.
 */
public abstract class TypeInfo {
	/**
	 * Package-private, so only classes in this package fill the cache.
	 */
	Object declaredFields;
}
