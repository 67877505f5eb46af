/*
 * Builds a "Videography" group with a read-only text showing how many cameras are ready and a
 * video button that opens the videography dialog. The count is refreshed after the dialog call and
 * once after construction, when a deferred task purges unresponsive cameras and then writes the
 * text. Callers can also show their own message through the status overload.
 */
package com.zalrito.motionstudio.composites;

import com.zalrito.motionstudio.models.VideographyCamera;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.VideographyUtil;
import com.zalrito.motionstudio.widgets.SquareButton;

import java.util.ArrayList;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class VideographyStatusComposite extends Composite
{
	//#region Private Variables

	private static FontRegistry fontRegistry = FontUtil.getRegistry();
	/**
	 * Written only by setStatusText, which checks first that the widget has not been disposed.
	 */
	private Text statusText;

	//#endregion

	//#region Public Methods

	public VideographyStatusComposite( final Composite parent )
	{
		super( parent, SWT.NONE );

		// composite
		{
			// layout
			{
				GridLayout layout = new GridLayout();
				layout.horizontalSpacing = 0;
				layout.marginHeight = 0;
				layout.marginWidth = 0;
				setLayout( layout );

				GridData gridData = new GridData( GridData.FILL, GridData.FILL,
						true, true );
				setLayoutData( gridData );
			}

			setFont( fontRegistry.get( "bold" ) );

			// group
			{
				final Group videoGroup = new Group( this, SWT.NONE );

				// layout
				{
					GridLayout layout = new GridLayout( 3, false );
					videoGroup.setLayout( layout );

					GridData gridData = new GridData( GridData.FILL,
							GridData.FILL, true, true );
					videoGroup.setLayoutData( gridData );
				}

				videoGroup.setText( "Videography" );
				videoGroup.setFont( fontRegistry.get( "bold" ) );
				
				// text
				{
					statusText = new Text( videoGroup, SWT.READ_ONLY | SWT.BORDER );
					
					GridData gridData = new GridData( GridData.FILL,
						GridData.CENTER, true, false );
					// Width hint of 100 pixels keeps the text from collapsing when the group is
					// narrow.
					gridData.widthHint = 100;
					statusText.setLayoutData( gridData );
				}
				
				// square button
				{
					SquareButton videoButton = new SquareButton( videoGroup, SWT.PUSH );
					videoButton.setBackgroundImage( ImageUtil.VIDEO_24 );
					videoButton.setBackgroundImageStyle( SquareButton.BG_IMAGE_FIT );

					GridData gridData = new GridData( GridData.END, GridData.CENTER,
						false, false );
					videoButton.setLayoutData( gridData );

					videoButton.addSelectionListener( new SelectionAdapter() {
						@Override
						public void widgetSelected( final SelectionEvent e )
						{
							VideographyUtil.openVideographyDialog( getShell() );
							// Recount after the dialog call so cameras added or removed there show
							// up in the text.
							setStatusText();
						}
					});
				}
				
				// Display.getCurrent() is not null only on the UI thread, so this must be built
				// there. Deferring the purge lets the constructor return first; the task runs when
				// the event loop next processes async work.
				Display.getCurrent().asyncExec( new Runnable() {
					@Override
					public void run()
					{
						VideographyUtil.purgeUnresponsiveCameras();
						setStatusText();
					}
				});
			}
		}
	}

	public void setStatusText()
	{
		setStatusText( null );
	}

	/**
	 * A non-null status is shown as given. With null, the text is built from the current camera
	 * count.
	 */
	public void setStatusText( String status )
	{
		// Needed because the deferred task or a button click can run after the widget has been
		// disposed.
		if ( statusText.isDisposed() )
		{
			return;
		}
		if( status != null )
		{
			statusText.setText( status );
			return;
		}
		// Worked case: 2 cameras give "2 Cameras Ready", 1 gives the singular "1 Camera Ready",
		// and 0 gives "0 Cameras Ready".
		ArrayList<VideographyCamera> cameras = VideographyUtil.getCameras();
		int nCameras = cameras.size();
		if( nCameras == 0 )
		{
			statusText.setText( "0 Cameras Ready" );
		}
		else if( nCameras == 1 )
		{
			statusText.setText( "1 Camera Ready" );
		}
		else 
		{
			statusText.setText( nCameras + " Cameras Ready" );
		}
	}

	//#endregion
}
