package unnamed;

/**
 * This abstract base class represents a constant that refers to other
 * entries of the constant pool by two indexes.
 */

public abstract class ConstantPoolRef extends Constant {

    public int nameIndex;
    public int descriptorIndex;
    

    // Protected constructors.

    protected ConstantPoolRef() {
    }


    /**
     * Looks up the name through the given class file, using nameIndex.
     */
    public final String resolveName(ClassFile classFile) {
        return classFile.getName(nameIndex);
    }

    /**
     * resolveType and resolveSignature both read descriptorIndex. They differ only in how the
     * class file interprets it.
     */
    public final String resolveType(ClassFile classFile) {
        return classFile.getType(descriptorIndex);
    }

    public final String resolveSignature(ClassFile classFile) {
        return classFile.getSignature(descriptorIndex);
    }
}
