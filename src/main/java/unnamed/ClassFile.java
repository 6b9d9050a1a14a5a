package unnamed;

/**
 * A class file: its name and the names, types and signatures in its constant pool.
 */
public abstract class ClassFile extends MethodContext {
	public abstract String getName();

	public abstract String getName(int index);

	public abstract String getType(int index);

	public abstract String getSignature(int index);
}
