/*
 * Describes the public clone method of an array type. It has no parameters and no declared
 * exceptions, is neither varargs nor synchronized, and takes its return type from the owner
 * through ArrayTypeInfo.returnTypeOf.
 */
package unnamed;

import org.codehaus.janino.Access;

final class CloneMethod extends ClassMethod {

    private final ArrayTypeInfo owner;

    CloneMethod(ArrayTypeInfo owner) {
        super(owner);
        this.owner = owner;
    }

    public final String getName() {
        return "clone";
    }

    public final TypeInfo getType() {
        return ArrayTypeInfo.returnTypeOf(owner);
    }

    public final boolean isVarArgs() {
        return false;
    }

    public final boolean isSynchronized() {
        return false;
    }

    public final Access getAccess() {
        return Access.PUBLIC;
    }

    /**
     * A new empty array is returned on each call, so callers never share one instance.
     */
    public final TypeInfo[] getParameterTypes() {
        return new TypeInfo[0];
    }

    public final TypeInfo[] getExceptionTypes() {
        return new TypeInfo[0];
    }
}
