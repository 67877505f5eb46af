/*
 * A checked exception for local AV failures that carries a LocalAvExceptionType along with the
 * usual message and cause.
 */
package com.zalrito.motionstudio.video;

import cc.alcina.framework.common.client.util.Ax;

public class LocalAvException extends Exception {
    public enum LocalAvExceptionType {
        UNABLE_TO_CLOSE_CAMERA, UNABLE_TO_LIST_CAMERAS, UNABLE_TO_START_CAMERA, TIMED_OUT_WAITING_FOR_CAMERA, UNABLE_TO_COPY_VIDEO_FILES;
    }

    private LocalAvExceptionType type;

    public LocalAvException() {
    }

    public LocalAvException(LocalAvExceptionType type) {
        setType(type);
    }

    public LocalAvException(LocalAvExceptionType type, String message, Throwable cause) {
		// The message is Ax.friendly of the type and the given message, joined by " : ", with "(no
		// message)" passed to Ax.blankTo as the fallback.
		super(Ax.format("%s : %s", Ax.friendly(type),
				Ax.blankTo(message, "(no message)")), cause);
        setType(type);
    }

    public LocalAvExceptionType getType() {
        return this.type;
    }

    public void setType(LocalAvExceptionType type) {
        this.type = type;
    }

}
