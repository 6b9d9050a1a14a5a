package unnamed;

// Carries a CompileException through code that can't throw it.
final class CheckedWrapper extends RuntimeException {

    final CompileException cause;

    /**
     * The resolver argument is unused. Only the cause is kept.
     */
    CheckedWrapper(UnitCompiler resolver, CompileException cause) {
        this.cause = cause;
    }
}
