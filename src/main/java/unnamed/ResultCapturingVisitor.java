/*
 * Compiles each visited statement through UnitCompiler.compileStatement and stores the boolean it
 * returns in the first slot of a caller-owned array, since visit methods return void. A
 * CompileException is rethrown inside a CheckedWrapper so it can cross the visitor interface. The
 * caller passes an array of at least one element, calls accept, then reads result[0]. Each visit
 * overwrites that slot, so a reused instance holds only the last result.
 */
package unnamed;

final class ResultCapturingVisitor
        implements StatementVisitor {
    
    /**
     * Shared with the caller as an out parameter. With an empty array, each visit compiles first
     * and then fails with ArrayIndexOutOfBoundsException on the store.
     */
    private final boolean[] result;
    private final UnitCompiler resolver;

    /**
     * Both references are stored as given; the array is written to, never read.
     */
    ResultCapturingVisitor(UnitCompiler resolver,
                                     boolean[] result) {
        this.resolver = resolver;
        this.result = result;
    }

    public final void visit(Initializer statement) {
        try {
            // result[0] is written only after compileStatement returns; if it throws, the slot
            // keeps its previous value.
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            // The wrapper keeps the original exception in its cause field, so a caller can catch
            // CheckedWrapper and rethrow cause as a checked exception again.
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(FieldDeclaration statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(LabeledStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }
    
    public final void visit(Block statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(ExpressionStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(IfStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(ForStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(WhileStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(TryStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(SwitchStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(SynchronizedStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(DoStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(LocalVariableDeclarationStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(ReturnStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }
    
    public final void visit(ThrowStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(NameExpression statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(ContinueStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(EmptyStatement statement) {
        // Unlike the other visit methods, this one catches nothing, so any exception from
        // compiling an empty statement propagates unwrapped.
        this.result[0] = UnitCompiler.compileStatement(this.resolver, statement);
    }

    public final void visit(LocalClassDeclarationStatement statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    /**
     * Constructor invocations go through the same compileStatement path as ordinary statements, so
     * their result also lands in result[0].
     */
    public final void visit(AlternateConstructorInvocation statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }

    public final void visit(SuperConstructorInvocation statement) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, statement);
        } catch (CompileException cause) {
            throw new CheckedWrapper(this.resolver, cause);
        }
    }
}
