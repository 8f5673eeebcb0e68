/*
 * Unchecked exception created with or without a message; it never carries a cause.
 */
package net.dalleren.javautils.robust.exceptions;

public class IndexViolationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public IndexViolationException() {
        super();
    }

    public IndexViolationException(String msg) {
        super(msg);
    }
}
