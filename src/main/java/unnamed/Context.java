package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A class as the class model holds it: its name, its constant pool and how it is written.
 */
public abstract class Context extends ClassFile {
	public ConstantPoolEntry[] constantPool;

	public abstract String getString(int index);

	public abstract String getClassName(int index);

	public abstract void acceptConstant(int index, CpInstruction visitor);

	public abstract void constantAccept(int index, BranchFlowAnalyzer visitor);

	public abstract void write(DataOutputStream out) throws IOException;
}
