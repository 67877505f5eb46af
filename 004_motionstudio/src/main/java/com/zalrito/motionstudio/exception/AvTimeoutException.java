/*
 * Checked exception that carries only a caller-supplied message and adds no state or behaviour of
 * its own.
 */
package com.zalrito.motionstudio.exception;

public class AvTimeoutException extends Exception
{

    private static final long serialVersionUID = 1L;

    public AvTimeoutException(String message)
    {
        super(message);
    }
}
