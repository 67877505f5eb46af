package com.zalrito.motionstudio.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A flat, square-cornered push button drawn on a canvas, showing only its background image. A
 * click (press and release inside the button) notifies the selection listeners.
 */
public class SquareButton extends Canvas {

	/**
	 * Background image style: the image is scaled, keeping its aspect ratio, to fit inside the
	 * button. With any other style the image is drawn at its own size, centred.
	 */
	public static final int BG_IMAGE_FIT = 1;

	/** Space between the border and the image, in pixels. */
	private static final int MARGIN = 3;

	private Image backgroundImage;
	private int backgroundImageStyle = 0;
	private boolean pressed = false;
	private List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();

	/**
	 * @param parent the parent composite
	 * @param style the button style (SWT.PUSH); it is not passed on to the canvas
	 */
	public SquareButton(Composite parent, int style) {
		super(parent, SWT.DOUBLE_BUFFERED);
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				switch (event.type) {
				case SWT.Paint:
					paint(event.gc);
					break;
				case SWT.MouseDown:
					if (event.button == 1) {
						pressed = true;
						redraw();
					}
					break;
				case SWT.MouseUp:
					if (event.button == 1 && pressed) {
						pressed = false;
						redraw();
						Point size = getSize();
						// Releasing outside the button cancels the click.
						if (event.x >= 0 && event.y >= 0 && event.x < size.x && event.y < size.y) {
							fireSelection(event);
						}
					}
					break;
				default:
					break;
				}
			}
		};
		addListener(SWT.Paint, listener);
		addListener(SWT.MouseDown, listener);
		addListener(SWT.MouseUp, listener);
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		selectionListeners.add(listener);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		int width = 2 * MARGIN + 2;
		int height = 2 * MARGIN + 2;
		if (backgroundImage != null) {
			Rectangle bounds = backgroundImage.getBounds();
			width += bounds.width;
			height += bounds.height;
		}
		if (wHint != SWT.DEFAULT) {
			width = wHint;
		}
		if (hHint != SWT.DEFAULT) {
			height = hHint;
		}
		return new Point(width, height);
	}

	private void fireSelection(Event event) {
		Event selectionEvent = new Event();
		selectionEvent.widget = this;
		selectionEvent.display = getDisplay();
		selectionEvent.time = event.time;
		selectionEvent.stateMask = event.stateMask;
		SelectionEvent e = new SelectionEvent(selectionEvent);
		// A copy, so a listener may add or remove listeners while being notified.
		for (SelectionListener listener : new ArrayList<SelectionListener>(selectionListeners)) {
			listener.widgetSelected(e);
		}
	}

	private void paint(GC gc) {
		Rectangle area = getClientArea();
		gc.setBackground(getDisplay().getSystemColor(pressed ? SWT.COLOR_WIDGET_LIGHT_SHADOW
				: SWT.COLOR_WIDGET_BACKGROUND));
		gc.fillRectangle(area);
		if (backgroundImage != null && !backgroundImage.isDisposed()) {
			Rectangle image = backgroundImage.getBounds();
			int availableWidth = Math.max(area.width - 2 * MARGIN - 2, 1);
			int availableHeight = Math.max(area.height - 2 * MARGIN - 2, 1);
			int width = image.width;
			int height = image.height;
			if (backgroundImageStyle == BG_IMAGE_FIT) {
				double scale = Math.min((double) availableWidth / image.width,
						(double) availableHeight / image.height);
				width = Math.max((int) Math.round(image.width * scale), 1);
				height = Math.max((int) Math.round(image.height * scale), 1);
			}
			int x = area.x + (area.width - width) / 2;
			int y = area.y + (area.height - height) / 2;
			// A pressed button shows its image shifted by one pixel, as native buttons do.
			if (pressed) {
				x++;
				y++;
			}
			gc.drawImage(backgroundImage, 0, 0, image.width, image.height, x, y, width, height);
		}
		// Raised border; the light and dark edges swap while pressed.
		int light = pressed ? SWT.COLOR_WIDGET_NORMAL_SHADOW : SWT.COLOR_WIDGET_HIGHLIGHT_SHADOW;
		int dark = pressed ? SWT.COLOR_WIDGET_HIGHLIGHT_SHADOW : SWT.COLOR_WIDGET_NORMAL_SHADOW;
		int right = area.x + area.width - 1;
		int bottom = area.y + area.height - 1;
		gc.setForeground(getDisplay().getSystemColor(light));
		gc.drawLine(area.x, area.y, right, area.y);
		gc.drawLine(area.x, area.y, area.x, bottom);
		gc.setForeground(getDisplay().getSystemColor(dark));
		gc.drawLine(right, area.y, right, bottom);
		gc.drawLine(area.x, bottom, right, bottom);
	}

	/**
	 * The image is drawn by this button, not by the canvas, so it is neither tiled nor disposed
	 * here.
	 */
	@Override
	public void setBackgroundImage(Image image) {
		checkWidget();
		backgroundImage = image;
		redraw();
	}

	public void setBackgroundImageStyle(int backgroundImageStyle) {
		checkWidget();
		this.backgroundImageStyle = backgroundImageStyle;
		redraw();
	}
}
