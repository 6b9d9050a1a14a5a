package unnamed;

/**
 * {@link StringUtil} implements utility operations for {@link String}s not
 * implemented in the standard library.
 */
public final class StringUtil {

    private StringUtil() {
    }

	/**
	 * {@code visitNode} passes the context to an {@link Expression}, or to
	 * each element of a {@link NodeArray}.
	 */
	private static void visitNode(Node node, BlockItem context) {
		// Arrays recurse, so Expressions nested at any depth receive the context.
		if (node instanceof Expression) {
			((Expression)node).setBody(context);
		} else if (node instanceof NodeArray) {
			Node[] elements = ((NodeArray)node).elements;
			for (int i = 0; i < elements.length; i++) {
				visitNode(elements[i], context);
			}
		} else {
			// Any other node class is rejected.
			throw new RuntimeException(
					"Unexpected array or initializer class " +
					node.getClass().getName());
		}
	}

    /**
     * {@code join} takes an array of objects and composes them into
     * a whole {@link String}, separated by the specified {@code delimiter}.
     */
    public static String join(Object[] elements, String delimiter) {
        return join(elements, delimiter, 0, elements.length);
    }

    /**
     * {@code join} joins the first element with the elements after
     * {@code start} up to {@code end}, separated by {@code delimiter}.
     */
    public static String join(Object[] elements, String delimiter, int start,
            int end) {
        // A null array yields "(null)" instead of throwing.
        if (elements == null) {
            return "(null)";
        }

        // An end of zero or less yields an empty string.
        if (0 >= end) {
            return "";
        }

        // Element 0 always leads and goes through toString, so a null there throws. Later elements
        // print null as "null". E.g. {a,b,c,d} with start 1 and end 4 gives "a,c,d".
        StringBuffer buffer = new StringBuffer(
            elements[0].toString());
        while (++start < end) {
            buffer.append(delimiter);
            buffer.append(elements[start]);
        }
        return buffer.toString();
    }
	
	/**
	 * {@code visitNodes} passes the context to an {@link Expression}, or to
	 * each element of a {@link NodeArray}.
	 */
	static void visitNodes(Node expression, BlockItem context) {
		visitNode(expression, context);
	}
}
