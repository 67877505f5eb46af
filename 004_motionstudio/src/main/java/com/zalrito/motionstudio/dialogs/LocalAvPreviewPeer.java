/*
 * Announces the opening and closing of a local preview on a static topic, and lets subscribers
 * find the display, shell and position to place it against. A preview opens either tied to a
 * StreamDialogBase or at raw x/y coordinates. Events are inner objects, so their getters read the
 * peer's fields when called, not when published.
 */
package com.zalrito.motionstudio.dialogs;

import cc.alcina.framework.common.client.util.Topic;

import com.google.common.base.Preconditions;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;

public class LocalAvPreviewPeer {
	public enum LocalAvPreviewEventType {
		OPEN, CLOSE
	}

	public class LocalAvPreviewEvent {
		public LocalAvPreviewEventType eventType;

		public LocalAvPreviewEvent(
				LocalAvPreviewEventType eventType) {
			this.eventType = eventType;
		}

		public Display getDisplay() {
			// Without a dialog shell, a widget must first have been registered through
			// registerSwtPeer. Otherwise checkState throws IllegalStateException.
			if (streamDialogBase != null && streamDialogBase.getShell() != null) {
				return streamDialogBase.getShell().getDisplay();
			} else {
				Preconditions.checkState(swtPeer != null);
				return swtPeer.getDisplay();
			}
		}

		public Rectangle getPositionRelativeTo() {
			if (streamDialogBase != null) {
				// Goes through getShell, so a non-null shellOverride supplies the bounds in place
				// of the dialog's shell.
				return getShell().getBounds();
			} else {
				// The coordinates are narrowed from long to int and give a zero-size rectangle at
				// the point passed to onOpen.
				Rectangle rect = new Rectangle((int) xPosition, (int)yPosition, 0, 0);
				return rect;
			}

		
		}

		public Shell getShell() {
			if(shellOverride != null) {
				return shellOverride;
			}
			
			if (streamDialogBase != null) {
				return streamDialogBase.getShell();
			} else {
				Preconditions.checkState(swtPeer != null);
				// The registered widget is only checked for presence; the shell returned is that
				// of the active workbench window.
				return PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell();
			}			
		}

		LocalAvPreviewPeer peer() {
			return LocalAvPreviewPeer.this;
		}
	}

	public static final Topic<LocalAvPreviewEvent> TOPIC_PEER_EVENT = Topic
			.create();

	private StreamDialogBase streamDialogBase;

	private Widget swtPeer;

	long xPosition;

	long yPosition;

	Shell shellOverride;

	public void onClose() {
		TOPIC_PEER_EVENT.publish(new LocalAvPreviewEvent(LocalAvPreviewEventType.CLOSE));
	}

	public void onOpen(long xPosition, long yPosition) {
		this.xPosition = xPosition;
		this.yPosition = yPosition;
		TOPIC_PEER_EVENT.publish(new LocalAvPreviewEvent(LocalAvPreviewEventType.OPEN));
	}

	/**
	 * The coordinate overload never clears this field. Once a dialog is set, it takes precedence
	 * over coordinates from a later onOpen(x, y).
	 */
	public void onOpen(StreamDialogBase streamDialogBase) {
		this.streamDialogBase = streamDialogBase;
		TOPIC_PEER_EVENT.publish(new LocalAvPreviewEvent(LocalAvPreviewEventType.OPEN));
	}

	public void registerSwtPeer(Widget swtPeer) {
		this.swtPeer = swtPeer;
	}
}
