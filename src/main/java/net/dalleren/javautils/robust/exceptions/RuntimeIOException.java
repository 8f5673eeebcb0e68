/*
 * Unchecked exception that can only be created around a cause.
 */
package net.dalleren.javautils.robust.exceptions;

public class RuntimeIOException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RuntimeIOException(final Throwable cause) {
        super(cause);
    }
}
