/*
 * A closed set of named grammar kinds; the constructor is private, so only the two constants
 * declared here exist.
 */
package unnamed;

/// Grammar kinds

public final class GrammarKind extends NamedConstant
{
    public static final GrammarKind NAMED_TYPE_DECLARATION = new GrammarKind("named_type_declaration");
    public static final GrammarKind COMPILATION_UNIT = new GrammarKind("compilation_unit");

    private GrammarKind(final String name)
    {
        super(name);
    }
}
