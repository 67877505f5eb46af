/*
 * Checked exception with no fields beyond the message it passes to Exception, so callers must
 * catch or declare it.
 */
package com.zalrito.motionstudio.exception;

public class ExternalSynchronizationException extends Exception
{

    private static final long serialVersionUID = 1L;

    public ExternalSynchronizationException(String message)
    {
        super(message);
    }
}
