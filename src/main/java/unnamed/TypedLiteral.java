/*
 * Literal that has text and no value. The type it reports is the changeTo argument, not the type
 * given to the superclass.
 */
package unnamed;

public final class TypedLiteral extends Literal {

    private final String text;
    private final Type type;

    public TypedLiteral(Type type, String text, Type changeTo) {
        super(type);
        this.text = text;
        this.type = changeTo;
    }

    /**
     * The value is always null; the content is available only as text.
     */
    public final Object getValue() {
        return null;
    }

    public final String getText() {
        return text;
    }

    /**
     * {@code getType} returns the type passed as {@code changeTo}.
     */
    public final Type getType() {
        return type;
    }

    /**
     * Reports not-null even though getValue returns null.
     */
    public final boolean isNull() {
        return false;
    }

    public final Mode kind() {
        return Mode.TYPED;
    }
}
