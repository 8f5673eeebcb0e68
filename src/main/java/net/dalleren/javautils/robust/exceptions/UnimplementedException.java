/*
 * Unchecked exception created with or without a message; no constructor takes a cause.
 */
package net.dalleren.javautils.robust.exceptions;

public class UnimplementedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UnimplementedException() {
        super();
    }

    public UnimplementedException(final String msg) {
        super(msg);
    }

}
