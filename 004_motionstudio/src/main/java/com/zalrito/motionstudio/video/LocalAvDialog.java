/*
 * A JFace title-area dialog that shows each stream of the loaded model as a row and draws live
 * preview frames on each row's canvas. The constructor loads the model on a background thread and
 * hands it to the UI thread; until then refresh does nothing. Each refresh disposes the old rows
 * and builds new ones, and each row subscribes to its port's receiver. A row gathers incoming byte
 * chunks into whole 24-bit frames and posts them to the UI thread, dropping frames while one is
 * still waiting to be drawn. Subclasses choose an editable selector form or a trimless,
 * non-blocking preview form, and close detaches every row and stops all streams.
 */
package com.zalrito.motionstudio.video;

import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.common.client.util.TopicListener;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.datastream.DataStream;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/*
 * Displays configured cameras that are attached to the host.
 */
public abstract class LocalAvDialog extends TitleAreaDialog {
	/**
	 * One row per device stream: it takes raw byte chunks from the stream's receiver and fills a
	 * buffer of previewWidth × previewHeight × 3 bytes per frame.
	 */
	class DeviceStreamRow implements TopicListener<byte[]> {
		private AvDeviceStream deviceStream;

		private int previewImageBufferSize;

		private int previewImageBufferIndex;

		/**
		 * Set while a frame is queued for drawing on the UI thread; frames completed in the
		 * meantime are dropped rather than queued.
		 */
		AtomicBoolean processing = new AtomicBoolean(false);

		private Canvas canvas;

		private AvStreamReceiver receiver;

		private byte[] previewImageBuffer;

		private Button checkBox;

		private Combo comboFrameRates;

		private Combo comboResolutions;

		private Composite row;

		public DeviceStreamRow(AvDeviceStream deviceStream) {
			this.deviceStream = deviceStream;
			resetPreviewBuffer();
		}

		/**
		 * Called from the row's widget listeners, which exist only in the selector form. It writes
		 * the checkbox and combo values back to the stream, then saves the configuration.
		 */
		protected void applyAndRefresh(boolean refresh) {
			// assign the selected state and mode from the row's controls
			deviceStream.selected = checkBox.getSelection();
			// The mode matching both combo texts; when the pair is not offered, the first mode
			// with the value just changed, or else the current mode.
			AvDevice.AvDeviceMode current = deviceStream.getSelectedMode();
			// Comparing with the current mode shows which combo the user changed, so the fallback
			// keeps that choice; e.g. if the new rate is offered only at other resolutions, the
			// first mode with that rate is taken and its resolution follows.
			boolean rateChanged = !comboFrameRates.getText().equals(current.frameRateString());
			deviceStream.setSelectedMode(deviceStream.device.modes.stream()
					.filter(m -> m.frameRateString().equals(comboFrameRates.getText())
							&& m.resolution().equals(comboResolutions.getText()))
					.findFirst()
					.orElseGet(() -> deviceStream.device.modes.stream()
							.filter(m -> rateChanged ? m.frameRateString().equals(comboFrameRates.getText())
									: m.resolution().equals(comboResolutions.getText()))
							.findFirst().orElse(current)));
			// Posted rather than run at once, because refresh disposes every row's widgets,
			// including the control whose listener is running now.
			if (refresh) {
				parentShell.getDisplay().asyncExec(() -> refresh());
			}
			LocalAv.get().saveConfiguration();
		}

		/**
		 * Unsubscribes so the receiver stops delivering frames to a row whose widgets are about to
		 * be disposed.
		 */
		void close() {
			if (receiver != null) {
				Ax.out("Removed receiver - %s", deviceStream.port);
				receiver.topicFrameReceived().remove(this);
			}
		}

		private void displayPreviewFrame(byte[] frame) {
			if (parentShell.isDisposed()) {
				return;
			}
			// The finally block clears processing on every path, including a disposed canvas or a
			// render error, so the next complete frame can be drawn.
			parentShell.getDisplay().asyncExec(() -> {
				try {
					if (canvas.isDisposed()) {
						return;
					}
					// The masks put red in the high byte, so each pixel is three bytes in R, G, B
					// order; a scanline pad of 1 means rows are packed with no padding, which
					// matches the width × height × 3 buffer.
					PaletteData paletteData = new PaletteData(0xff0000, 0xff00, 0xff);
					ImageData imageData = new ImageData(
							deviceStream.previewWidth(isStreamSelector()),
							deviceStream.previewHeight(isStreamSelector()), 24, paletteData, 1, frame);
					// The GC and Image each hold native SWT resources, so both are disposed after
					// every frame.
					GC gc = new GC(canvas);
					Image image = new Image(parentShell.getDisplay(), imageData);
					gc.drawImage(image, 0, 0);
					gc.dispose();
					image.dispose();
				} catch (Exception e) {
					Ax.out("preview frame render issue - %s %s", e.getClass().getSimpleName(), e.getMessage());
				} finally {
					processing.set(false);
				}
			});
		}

		/**
		 * Builds a data column of labels and controls beside a canvas inside main, then subscribes
		 * to the port's receiver. In the preview form the layout is vertical and the data column
		 * is disposed, which leaves only the canvas.
		 */
		public void render() {
			row = new Composite(main, SWT.NONE);
			row.setBackground(new Color(parentShell.getDisplay(), 255, 255, 255));
			RowLayout layout = new RowLayout();
			layout.spacing = 10;
			if (!isStreamSelector()) {
				layout.type = SWT.VERTICAL;
			}
			row.setLayout(layout);
			Composite dataCol = new Composite(row, SWT.NONE);
			dataCol.setBackground(new Color(parentShell.getDisplay(), 255, 255, 255));
			RowLayout dataLayout = new RowLayout();
			dataLayout.type = SWT.VERTICAL;
			dataLayout.spacing = 5;
			Color labelColor = new Color(parentShell.getDisplay(), 127, 127, 127);
			dataCol.setLayout(dataLayout);
			Label label = new Label(dataCol, SWT.HORIZONTAL);
			label.setText("Device: ");
			label.setForeground(labelColor);
			Label deviceNameLabel = new Label(dataCol, SWT.HORIZONTAL);
			deviceNameLabel.setText(deviceStream.device.getName());
			Label selectedLabel = new Label(dataCol, SWT.HORIZONTAL);
			selectedLabel.setText("Selected: ");
			selectedLabel.setForeground(labelColor);
			checkBox = new Button(dataCol, SWT.CHECK);
			checkBox.setEnabled(isStreamSelector());
			checkBox.setSelection(deviceStream.selected);
			// A checkbox change only stores the selection and saves; unlike the combos, it does
			// not rebuild the rows.
			if (isStreamSelector()) {
				checkBox.addSelectionListener(new SelectionListener() {
					public void widgetDefaultSelected(SelectionEvent e) {
					}

					public void widgetSelected(SelectionEvent e) {
						applyAndRefresh(false);
					}
				});
			}
			// frame rate
			Label frameRateLabel = new Label(dataCol, SWT.HORIZONTAL);
			frameRateLabel.setText("Frame rate: ");
			frameRateLabel.setForeground(labelColor);
			if (isStreamSelector()) {
				comboFrameRates = new Combo(dataCol, SWT.BORDER | SWT.DROP_DOWN);
				List<String> frameRates = deviceStream.device.frameRates();
				frameRates.forEach(comboFrameRates::add);
				// If the current rate is not in the list, indexOf gives -1, which Combo.select
				// ignores, so the combo starts with nothing selected.
				comboFrameRates
						.select(frameRates.indexOf(deviceStream.getSelectedMode().frameRateString()));
				comboFrameRates.addSelectionListener(new SelectionListener() {
					public void widgetDefaultSelected(SelectionEvent e) {
					}

					public void widgetSelected(SelectionEvent e) {
						applyAndRefresh(true);
					}
				});
			} else {
				Label frameRateValueLabel = new Label(dataCol, SWT.HORIZONTAL);
				frameRateValueLabel.setText(deviceStream.getSelectedMode().frameRateString());
			}
			// resolution
			Label resolutionLabel = new Label(dataCol, SWT.HORIZONTAL);
			resolutionLabel.setText("Resolution: ");
			resolutionLabel.setForeground(labelColor);
			if (isStreamSelector()) {
				comboResolutions = new Combo(dataCol, SWT.BORDER | SWT.DROP_DOWN);
				List<String> resolutions = deviceStream.device.resolutions();
				resolutions.forEach(comboResolutions::add);
				comboResolutions
						.select(resolutions.indexOf(deviceStream.getSelectedMode().resolution()));
				comboResolutions.addSelectionListener(new SelectionListener() {
					public void widgetDefaultSelected(SelectionEvent e) {
					}

					public void widgetSelected(SelectionEvent e) {
						applyAndRefresh(true);
					}
				});
			} else {
				Label resolutionValueLabel = new Label(dataCol, SWT.HORIZONTAL);
				resolutionValueLabel.setText(deviceStream.getSelectedMode().resolution());
			}
			// The canvas is sized directly and through RowData, so the row layout keeps it at the
			// preview size.
			canvas = new Canvas(row, SWT.NO_REDRAW_RESIZE);
			canvas.setSize(deviceStream.previewWidth(isStreamSelector()),
					deviceStream.previewHeight(isStreamSelector()));
			canvas.setLayoutData(new RowData(deviceStream.previewWidth(isStreamSelector()),
					deviceStream.previewHeight(isStreamSelector())));
			if (!isStreamSelector()) {
				dataCol.dispose();
				row.layout(true);
			}
			// A port with no receiver gets no subscription, and its canvas stays blank.
			receiver = LocalAv.get().getReceiver(deviceStream.port);
			if (receiver != null) {
				Ax.out("Added receiver - %s", deviceStream.port);
				receiver.topicFrameReceived().add(this);
			}
		}

		/**
		 * Three bytes per pixel; e.g. a 160 by 120 preview gives 57,600 bytes. A new array is made
		 * each time, so a frame already handed to displayPreviewFrame is not overwritten by later
		 * chunks.
		 */
		private void resetPreviewBuffer() {
			previewImageBufferSize = deviceStream.previewWidth(isStreamSelector())
					* deviceStream.previewHeight(isStreamSelector()) * 3;
			previewImageBuffer = new byte[previewImageBufferSize];
			previewImageBufferIndex = 0;
		}

		/**
		 * Runs on the receiver's publishing thread. Chunks are appended until the buffer is full;
		 * a full buffer is offered for drawing, then a new buffer starts with whatever bytes are
		 * left over.
		 */
		@Override
		public void topicPublished(byte[] message) {
			if (message.length >= previewImageBufferSize && previewImageBufferIndex > 0) {
				/*
				 * A message holding at least a whole image arrived while a partial image is
				 * buffered: discard the partial image and start filling over.
				 */
				resetPreviewBuffer();
			}
			// Example with a 57,600-byte frame, index 50,000 and a 10,000-byte message: 7,600
			// bytes complete the frame and the other 2,400 begin the next one.
			int bytesForCurrentBuffer = Math.min(message.length,
					previewImageBufferSize - previewImageBufferIndex);
			System.arraycopy(message, 0, previewImageBuffer, previewImageBufferIndex,
					bytesForCurrentBuffer);
			previewImageBufferIndex += bytesForCurrentBuffer;
			if (previewImageBufferIndex == previewImageBufferSize) {
				byte[] frame = previewImageBuffer;
				// Only one frame can be pending at a time; if one is still waiting on the UI
				// thread, this frame is dropped.
				if (processing.compareAndSet(false, true)) {
					displayPreviewFrame(frame);
				}
				resetPreviewBuffer();
				// fill the next buffer with any remaining message bytes after the first segment
				int from = bytesForCurrentBuffer;
				int overflowBytes = message.length - from;
				// The carry-over is capped at one frame, so bytes beyond that are discarded.
				overflowBytes = Math.min(overflowBytes, previewImageBufferSize);
				System.arraycopy(message, from, previewImageBuffer, previewImageBufferIndex,
						overflowBytes);
				previewImageBufferIndex += overflowBytes;
			}
		}
	}

	TableViewer tableViewer;

	ReturnStatus returnStatus;

	boolean recording = false;

	int[] columnWeights = new int[] { 1, 1 };

	String[] tableNames = new String[] { "Selected", "Device", "Resolution" };

	FontRegistry fontRegistry = FontUtil.getRegistry();

	/**
	 * Stays null until the background load finishes on the UI thread; refresh returns early while
	 * it is null.
	 */
	LocalAv.LocalAvModel model = null;

	private Composite main;

	private Shell parentShell;

	private Rectangle relativeTo;

	/**
	 * The rows currently shown; they are closed and cleared before each rebuild so old rows stop
	 * receiving frames.
	 */
	List<DeviceStreamRow> deviceStreamRows = new ArrayList<>();

	Text addressText;

	public LocalAvDialog(Shell parentShell, ReturnStatus returnStatus, Rectangle relativeTo) {
		super(parentShell);
		this.parentShell = parentShell;
		this.relativeTo = relativeTo;
		// The load may finish before or after createDialogArea runs; whichever happens second
		// triggers the first refresh that actually builds rows.
		new Thread("av-device-enumerator") {
			@Override
			public void run() {
				/*
				 * Load the model off the UI thread
				 */
				LocalAv.LocalAvModel loadedModel = LocalAv.get().getModel();
				parentShell.getDisplay().asyncExec(() -> {
					LocalAvDialog.this.model = loadedModel;
					// A dialog closed meanwhile has no rows to refresh.
					if (main != null && !main.isDisposed()) {
						refresh();
					}
				});
			}
		}.start();
		this.returnStatus = returnStatus;
	}

	private void clearRows() {
		deviceStreamRows.forEach(DeviceStreamRow::close);
		deviceStreamRows.clear();
	}

	/**
	 * Detaches all rows and stops all streams before the dialog is disposed; any failure is logged
	 * so the dialog still closes.
	 */
	@Override
	public boolean close() {
		try {
			clearRows();
			LocalAv.get().stopAllStreams();
		} catch (Throwable throwable) {
			LoggingUtil.logError("Issue with LocalAVDialog stream close", throwable);
		}
		return super.close();
	}

	@Override
	public void create() {
		super.create();
		if (isStreamSelector()) {
			this.setTitle("Video configuration");
			setTitleImage(ImageUtil.VIDEO_32);
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		parent.setLayoutData(gridData);
		// Refresh rebuilds the rows; in the selector form it also stops the streams and re-reads
		// the model first.
		Button refreshButton = createButton(parent, IDialogConstants.NO_ID, "Refresh", false);
		refreshButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				refresh();
			}
		});
		Button okButton = createButton(parent, IDialogConstants.OK_ID, "Close", false);
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite contents = (Composite) super.createContents(parent);
		/*
		 * hides the non-composite controls in the preview dialog
		 */
		if (!isStreamSelector()) {
			Arrays.stream(contents.getChildren()).filter(ctrl -> !(ctrl instanceof Composite))
					.forEach(ctrl -> ctrl.setVisible(false));
			contents.layout(true);
		}
		return contents;
	}

	/**
	 * The preview form disposes the second child of the dialog area's parent before building main.
	 * main is a white composite with an 800 by 600 size hint that holds the rows, and refresh
	 * fills it if the model has already loaded.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		if (!isStreamSelector()) {
			Control top = parent.getParent().getChildren()[1];
			top.dispose();
		}
		parent.setLayout(new GridLayout());
		main = new Composite(parent, SWT.NONE);
		main.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		main.setBackground(new Color(parentShell.getDisplay(), 255, 255, 255));
		gridData.widthHint = 800;
		gridData.heightHint = 600;
		main.setLayoutData(gridData);
		refresh();
		return parent;
	}

	protected abstract boolean isStreamSelector();

	/**
	 * Next to relativeTo, the shell is 184 by 150 and sits 5 pixels right of relativeTo's right
	 * edge, at the same top. Without relativeTo it is sized 500 by 750 and centred on the primary
	 * monitor, using the bounds read before setSize.
	 */
	@Override
	public int open() {
		Shell shell = getShell();
		Monitor primary = shell.getDisplay().getPrimaryMonitor();
		Rectangle bounds = primary.getBounds();
		Rectangle rect = shell.getBounds();
		if (relativeTo != null) {
			int x = relativeTo.x + relativeTo.width + 5;
			int y = relativeTo.y;
			shell.setSize(184, 150);
			shell.setLocation(x, y);
		} else {
			shell.setSize(500, 750);
			int x = bounds.x + (bounds.width - rect.width) / 2;
			int y = bounds.y + (bounds.height - rect.height) / 2;
			shell.setLocation(x, y);
		}
		return super.open();
	}

	/**
	 * Rebuilds every row from the model. The selector form saves the configuration, stops all
	 * streams and re-reads the model before restarting streams; the preview form sizes the shell
	 * to fit the selected streams. Any failure becomes a LocalAvException and is reported in a
	 * message dialog that also closes this dialog.
	 */
	private void refresh() {
		if (model == null) {
			return;
		}
		try {
			try {
				if (isStreamSelector()) {
					LocalAv.get().saveConfiguration();
				} else {
					// The height is the sum of each selected stream's preview height plus 20; e.g.
					// two selected streams 120 pixels high give 280.
					int height = model.streams.stream().filter(AvDeviceStream::isSelected)
							.map(avds -> avds.previewHeight(false) + 20)
							.collect(Collectors.summingInt(h -> h));
					getShell().setSize(184, height);
				}
				// Rows are closed before their widgets are disposed, so receivers stop calling
				// into canvases that are being disposed.
				clearRows();
				for (Control control : main.getChildren()) {
					control.dispose();
				}
				String message = "refresh - stop all streams";
				Ax.out("AvStreamReceiver: %s %s", System.currentTimeMillis() % 10000, message);
				if (isStreamSelector()) {
					LocalAv.get().stopAllStreams();
					LocalAv.get().refreshModel();
				}
				message = "refresh - refresh streams";
				Ax.out("AvStreamReceiver: %s %s", System.currentTimeMillis() % 10000, message);
				LocalAv.get().refreshStreams(isStreamSelector());
				model.streams.forEach(this::renderDeviceStreamRow);
				main.layout(true);
			} catch (Exception e) {
				// Wrapping other exceptions lets a single catch show the same message dialog for
				// every failure.
				if (e instanceof LocalAvException) {
					throw (LocalAvException) e;
				} else {
					throw new LocalAvException(
							LocalAvException.LocalAvExceptionType.UNABLE_TO_START_CAMERA,
							"Exception refreshing streams", e);
				}
			}
		} catch (LocalAvException e) {
			LoggingUtil.logError("Issue with LocalAVDialog stream refresh", e);
			// In the preview form, Cancel also calls DataStream.close, which the message presents
			// as cancelling the recording.
			parentShell.getDisplay().syncExec(() -> {
				if (isStreamSelector()) {
					MessageDialog.openError(getParentShell(), "Problem with video",
							"There was a problem setting up video selection. Video stream selection cancelled");
					close();
				} else {
					boolean keepRecording = MessageDialog.openConfirm(getParentShell(),
							"Problem with video",
							"There was a problem setting up video streaming. Click OK to record without video, or Cancel to cancel the recording.");
					close();
					if (!keepRecording) {
						DataStream.close();
					}
				}
			});
		}
	}

	/**
	 * The row is added to the list before render, so clearRows still closes it if render throws
	 * partway through.
	 */
	void renderDeviceStreamRow(AvDeviceStream deviceStream) {
		DeviceStreamRow row = new DeviceStreamRow(deviceStream);
		deviceStreamRows.add(row);
		row.render();
	}

	/**
	 * This runs inside the superclass constructor, which works only because each subclass returns
	 * a constant from isStreamSelector. The preview form gets a shell without trim.
	 */
	@Override
	protected void setShellStyle(int newShellStyle) {
		if (isStreamSelector()) {
			super.setShellStyle(newShellStyle);
		} else {
			super.setShellStyle(SWT.NO_TRIM);
			setBlockOnOpen(false);
		}
	}

	/**
	 * Preview form: a trimless, non-blocking shell that shows only the preview canvases.
	 */
	static class LocalAvDialogPreview extends LocalAvDialog {
		public LocalAvDialogPreview(Shell parentShell, ReturnStatus returnStatus,
				Rectangle relativeTo) {
			super(parentShell, returnStatus, relativeTo);
			// Dialog's constructor turns blocking on after setShellStyle; the preview doesn't block.
			setBlockOnOpen(false);
		}

		@Override
		protected boolean isStreamSelector() {
			return false;
		}
	}

	/**
	 * Selector form: editable controls for each stream and a title with an icon; it keeps Dialog's
	 * default blocking open.
	 */
	static class LocalAvDialogSelector extends LocalAvDialog {
		public LocalAvDialogSelector(Shell parentShell, ReturnStatus returnStatus,
				Rectangle relativeTo) {
			super(parentShell, returnStatus, relativeTo);
		}

		@Override
		protected boolean isStreamSelector() {
			return true;
		}
	}
}
