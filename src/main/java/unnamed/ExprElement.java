package unnamed;

/**
 * An element of an expression.
 */
public abstract class ExprElement {
	/**
	 * A string value is quoted; any other value is written as it is.
	 */
	static String formatValue(Object value) {
		// null gives null unquoted; the string a gives "a" in quotes; 5 gives 5.
		return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
	}
}
