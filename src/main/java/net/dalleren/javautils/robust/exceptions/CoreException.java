/*
 * Unchecked exception with the four standard RuntimeException constructors, so a failure can be
 * raised without a throws clause, with optional message and cause.
 */
package net.dalleren.javautils.robust.exceptions;

/**
 * Convenient wrapper for unexpected exceptions
 */
public class CoreException extends RuntimeException {
    private static final long serialVersionUID = 7806199347096143769L;

    public CoreException() {
        super();
    }

    public CoreException(String msg) {
        super(msg);
    }

    public CoreException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public CoreException(Throwable cause) {
        super(cause);
    }
}
