/*
 * Forwards node requests from static helpers to an abstract compiler back end. Each static method
 * takes the owner as its first argument and calls one of six protected abstract methods, so
 * subclasses supply all the behaviour. The typeOf overloads split on the declared type of the
 * node: ObjectClass, MethodCall, StringValue, ChildExpression and TypeLiteral reach typeOfSimple,
 * which throws no checked exception, while the others reach the throwing typeOf. Java chooses
 * overloads at compile time, so a node passed as a plain Object always takes the throwing path,
 * whatever its runtime class.
 */
package unnamed;

/**
 * Compiles the expression nodes that its visitors hand it. The static entries take the owner first,
 * as the visitors call them, and go on to its own methods; what the owner does is the compiler's
 * work.
 */
public abstract class Owner
{
    static void compile(Owner owner, Object node) throws CompilationException
    {
        owner.compile(node);
    }

    static void compileFlag(Owner owner, Object node, Anchor option, boolean strict) throws CompilationException
    {
        owner.compileFlag(node, option, strict);
    }

    static int measure(Owner owner, Object node) throws CompilationException
    {
        return owner.measure(node);
    }

    /**
     * Goes to the variant that declares no checked exception, so callers of this helper need no
     * try block.
     */
    static int measureSimple(Owner owner, Object node)
    {
        return owner.measureSimple(node);
    }

    /**
     * Despite its own name, this helper calls the throwing measure rather than measureSimple.
     */
    static int measureOuterClone(Owner owner, OuterClone node) throws CompilationException
    {
        return owner.measure(node);
    }

    static Type typeOf(Owner owner, Object node) throws CompilationException
    {
        return owner.typeOf(node);
    }

    static Type typeOf(Owner owner, ObjectClass node)
    {
        return owner.typeOfSimple(node);
    }

    static Type typeOf(Owner owner, MethodCall node)
    {
        return owner.typeOfSimple(node);
    }

    static Type typeOf(Owner owner, StringValue node)
    {
        return owner.typeOfSimple(node);
    }

    static Type typeOf(Owner owner, ChildExpression node)
    {
        return owner.typeOfSimple(node);
    }

    static Type typeOf(Owner owner, TypeLiteral node)
    {
        return owner.typeOfSimple(node);
    }

    /**
     * This and typeOfComparison are the two named helpers that end in typeOfSimple.
     */
    static Type typeOfIntLiteral(Owner owner, IntLiteral node)
    {
        return owner.typeOfSimple(node);
    }

    static Type typeOfComparison(Owner owner, Comparison node)
    {
        return owner.typeOfSimple(node);
    }

    /**
     * From here on, each named helper ends in the throwing typeOf and passes its exception on.
     */
    static Type typeOfBytecodeBlock(Owner owner, BytecodeBlock node) throws CompilationException
    {
        return owner.typeOf(node);
    }

    static Type typeOfConditional(Owner owner, ConditionalExpression node) throws CompilationException
    {
        return owner.typeOf(node);
    }

    static Type typeOfMember(Owner owner, MemberDefinition node) throws CompilationException
    {
        return owner.typeOf(node);
    }

    static Type typeOfArrayAssignment(Owner owner, ArrayAssignment node) throws CompilationException
    {
        return owner.typeOf(node);
    }

    static Type typeOfDiscarded(Owner owner, DiscardedValue node) throws CompilationException
    {
        return owner.typeOf(node);
    }

    static Type typeOfNewArray(Owner owner, NewArray node) throws CompilationException
    {
        return owner.typeOf(node);
    }

    static Type typeOfOuterClone(Owner owner, OuterClone node) throws CompilationException
    {
        return owner.typeOf(node);
    }

    /**
     * Subclasses implement these six methods; each static helper above is a single call to one of
     * them.
     */
    protected abstract void compile(Object node) throws CompilationException;

    protected abstract void compileFlag(Object node, Anchor option, boolean strict) throws CompilationException;

    protected abstract int measure(Object node) throws CompilationException;

    /**
     * These two are declared without throws, so an implementation cannot throw a checked exception
     * from them.
     */
    protected abstract int measureSimple(Object node);

    protected abstract Type typeOf(Object node) throws CompilationException;

    protected abstract Type typeOfSimple(Object node);
}
