/*
 * Unchecked exception whose only constructor wraps a cause, letting checked exceptions propagate.
 */
package net.dalleren.javautils.robust.exceptions;

public class RuntimedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RuntimedException(final Throwable cause) {
        super(cause);
    }

}
