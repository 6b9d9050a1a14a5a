package unnamed;

/**
 * Compiles each visited statement and stores its boolean result in result[0]. The array acts as an
 * out-parameter, because the visit methods return void.
 */
final class ResultCapturingVisitor
        implements StatementVisitor {
    
    private final boolean[] result;
    private final UnitCompiler resolver;

    ResultCapturingVisitor(UnitCompiler resolver,
                                     boolean[] result) {
        this.resolver = resolver;
        this.result = result;
    }

    /**
     * The dead throw makes CompileException reachable for the catch clause.
     */
    public final void visit(Initializer constant) {
        try {
            if (false) {
                throw (CompileException) null;
            }
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            // A CompileException can't pass through the void visit method, so it is rethrown
            // unchecked with the resolver attached.
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(FieldDeclaration constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(LabeledStatement constant) {
        try {
            if (false) {
                throw (CompileException) null;
            }
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }
    
    public final void visit(Block constant) {
        try {
            if (false) {
                throw (CompileException) null;
            }
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(ExpressionStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(IfStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(ForStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(WhileStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(TryStatement constant) {
        try {
            if (false) {
                throw (CompileException) null;
            }
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(SwitchStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(SynchronizedStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(DoStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(LocalVariableDeclarationStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(ReturnStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }
    
    public final void visit(ThrowStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(NameExpression constant) {
        try {
            if (false) {
                throw (CompileException) null;
            }
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(ContinueStatement constant) {
        try {
            if (false) {
                throw (CompileException) null;
            }
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    /**
     * With no catch clause, this method relies on compiling an empty statement not throwing
     * CompileException.
     */
    public final void visit(EmptyStatement constant) {
        this.result[0] = UnitCompiler.compileStatement(this.resolver, constant);
    }

    public final void visit(LocalClassDeclarationStatement constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(AlternateConstructorInvocation constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }

    public final void visit(SuperConstructorInvocation constant) {
        try {
            this.result[0] =
                    UnitCompiler.compileStatement(this.resolver, constant);
        } catch (CompileException classNotFound) {
            throw new CheckedWrapper(this.resolver, classNotFound);
        }
    }
}
