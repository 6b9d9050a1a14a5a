package unnamed;

abstract class Statement2 {
    /**
     * The owner argument is unused.
     */
    private Statement2(Owner owner) {
    }

    public abstract void execute();

    Statement2(Owner owner, OwnerAccess access) {
        this(owner);
    }
}
