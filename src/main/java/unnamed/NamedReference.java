/*
 * Reference identified only by a name. It always reports itself resolved, matches a name by exact
 * string equality, and prints as that name.
 */
package unnamed;

public final class NamedReference extends Reference {
    private final String name;

    private NamedReference(ClassResolver classResolver, String name) {
        super(classResolver, null);
        this.name = name;
    }

    public final boolean isResolved() {
        return true;
    }

    public final boolean matchesName(String name) {
        return this.name.equals(name);
    }

    public final String getName() {
        return this.name;
    }

    public final String toString() {
        return this.name;
    }

    NamedReference(ClassResolver classResolver, String name, AccessTag tag) {
        this(classResolver, name);
    }
}
