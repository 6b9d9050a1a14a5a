package unnamed;

/**
 * Compiles the declarations and statements that its visitors hand it; the static entries take the
 * compiler first, as the visitors call them. What it does is the compiler's work.
 */
public abstract class UnitCompiler
{
    /**
     * Overloads are chosen by the argument's static type: an EmptyStatement typed as Object lands
     * here, not in compileEmpty.
     */
    static boolean compileStatement(UnitCompiler compiler, Object statement) throws CompileException
    {
        return compiler.compileStatement(statement);
    }

    /**
     * Unlike the Object overload, this one declares no CompileException.
     */
    static boolean compileStatement(UnitCompiler compiler, EmptyStatement statement)
    {
        return compiler.compileEmpty(statement);
    }

    public abstract void compile(Object declaration) throws CompileException;

    protected abstract boolean compileStatement(Object statement) throws CompileException;

    protected abstract boolean compileEmpty(EmptyStatement statement);
}
