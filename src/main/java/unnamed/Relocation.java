/*
 * Abstract action with one execute method; its constructors take an owner but store nothing.
 */
package unnamed;

abstract class Relocation {
    private Relocation(Owner owner) {
    }

    public abstract void execute();

    Relocation(Owner owner, OwnerAccess access) {
        this(owner);
    }
}
