package unnamed;

/**
 * {@link ExceptionWrapper} is a runtime exception whose message joins a
 * location with the class and message of another exception.
 */
public final class ExceptionWrapper extends RuntimeException {

    /**
     * Message is "location class Name - message", as Class.toString adds "class ". The cause is
     * not chained.
     */
    ExceptionWrapper(String location, Throwable cause) {
        super(new StringBuffer().append(location).append(" ").
                append(cause.getClass()).append(" - ").
                append(cause.getMessage()).toString());
    }

}
