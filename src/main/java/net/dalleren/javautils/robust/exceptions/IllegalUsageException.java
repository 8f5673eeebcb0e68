/*
 * Unchecked exception raised with an optional message and cause; the no-argument constructor
 * leaves both null.
 */
package net.dalleren.javautils.robust.exceptions;

public class IllegalUsageException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public IllegalUsageException() {

    }

    public IllegalUsageException(final String msg) {
        super(msg);
    }

    public IllegalUsageException(final String msg, final Throwable cause) {
        super(msg, cause);
    }
}
