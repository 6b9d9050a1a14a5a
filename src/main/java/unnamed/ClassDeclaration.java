/*
 * Collects the methods, fields and constants of a class declaration and links each added method or
 * field back to it through setDeclaringClass. Adding a field clears the resolved type's cached
 * declared fields. Constants are kept once per name in constantsByKey. getMethodsOrDefaultCtor
 * returns the stored methods as an array or, when none were added, a single public no-argument one
 * with an empty block.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import org.codehaus.janino.Mod;

/**
 * This abstract base class represents a class declaration.
 */
public abstract class ClassDeclaration extends AbstractTypeDeclaration {

    public final Vector methods = new Vector();
    public final Vector fields = new Vector();
    
    /**
     * Maps a constant's name to the first FieldInfo added under it; as a Hashtable it rejects null
     * names.
     */
    final Hashtable constantsByKey = new Hashtable();


    public ClassDeclaration(Location location, short access) {
        super(location, access);
    }

    public ClassDeclaration(Location location, String docComment, short access, String name, DeclarationPart[] members) {
        super(location, access, name);
    }

    public final void addMethod(ConstructorDeclarator method) {
        this.methods.addElement(method);
        method.setDeclaringClass(this);
    }

    public final void addField(FieldDeclarationOrInitializer field) {
        this.fields.addElement(field);
        field.setDeclaringClass(this);

        // Drop the cached fields of the resolved type.
        if (this.resolvedType != null) {
            // Clearing the cache keeps the resolved type from holding a field list that lacks the
            // new field.
            this.resolvedType.declaredFields = null;
        }
    }

    public final void addConstant(FieldInfo constant) {
        // Only subclasses that also implement ConstantSink accept constants; any other declaration
        // fails with a RuntimeException.
        if (!(this instanceof ConstantSink)) {
            throw new RuntimeException();
        }
        FieldInfo other =
                (FieldInfo)this.constantsByKey.get(constant.getName());
        if (other != null) {
            // A repeated name is accepted only when both types are the same object, compared by
            // reference. The first entry is kept and the new one is dropped.
            if (constant.getType() !=
                    other.getType()) {
                throw new RuntimeException();
            }
        } else {
            this.constantsByKey.put(constant.getName(), constant);
        }
    }


    // Package methods.

    // Without any declared constructor, a default one is supplied.
    final ConstructorDeclarator[] getMethodsOrDefaultCtor() {
        // Each call with no methods builds a new default constructor, located at this declaration.
        // Two stored methods instead give a two-element array in insertion order.
        if (this.methods.isEmpty()) {
            ConstructorDeclarator defaultCtor =
                    new ConstructorDeclarator(getLocation(), null,
                            Mod.PUBLIC,
                            new FormalParameter[0],
                            new TypeNode[0], null,
                            new Block(getLocation()));
            defaultCtor.setDeclaringClass(this);
            return new ConstructorDeclarator[] { defaultCtor };
        } else {
            ConstructorDeclarator[] m = new ConstructorDeclarator[this.methods.size()];
            this.methods.copyInto(m);
            return m;
        }
    }
}
