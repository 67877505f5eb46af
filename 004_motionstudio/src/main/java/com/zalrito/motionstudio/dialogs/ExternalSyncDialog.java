/*
 * Builds a dialog for setting up the external synchronization port of each attached access point.
 * The input trigger lets an external signal start or stop a recording, and the output trigger
 * signals when a recording starts or stops. init loads six stored properties per access point into
 * a shared, named SystemConfig and shows the first access point's values in six combos. Every
 * combo change is copied at once into the selected access point's entry and redraws a diagram and
 * explanatory text; picking another access point loads its entry back into the combos. On OK, all
 * entries except the one last picked are reset, and every entry is written back through
 * AccessPointPropertyManager, keyed by module id.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.models.AccessPointConfiguration;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.properties.AccessPointPropertyManager;
import com.zalrito.motionstudio.util.DialogUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Holds an access-point selector plus an input group and an output group, each with shape, level
 * and trigger combos, a diagram label and a read-only explanation. The combos hold the state of
 * whichever access point the selector shows, while systemConfig holds the edited state of every
 * attached access point.
 */
public class ExternalSyncDialog extends TitleAreaDialog {

    Composite parent;

    /**
     * Fills the dialog area and stacks, in one column and in this order, the access-point selector
     * row, the input group, a spacer label and the output group.
     */
    Composite synchronizationPanel;

    /**
     * The input and output groups use the same six-column layout: three label/combo pairs on one
     * row, then the diagram and the explanation, each spanning all six columns.
     */
    Group inputGroup;

    /**
     * Passed, together with inputGroup, to DialogUtil.toggleControl by init when no access point
     * is found.
     */
    Group outputGroup;

    /**
     * Access-point selector. Its selection index is used directly as the index into systemConfig's
     * configuration list, so its item order must match that list. Until init finds access points
     * it holds a single placeholder item.
     */
    Combo apComboBox;

    /**
     * Input shape selector. In setSynchronizationImages, index 0 means the port is off, index 1
     * selects the level diagrams and any other index selects the edge diagrams. Choosing a
     * non-zero entry forces the output shape back to index 0.
     */
    Combo syncInputShapeComboBox;

    /**
     * Input level selector. Index 0 picks the LOW image family and any other index picks the HIGH
     * family.
     */
    Combo syncInputActiveComboBox;

    /**
     * Input trigger selector. Index 0 shows both start and end triggered externally, 1 start only,
     * 2 stop only, and any other index shows neither.
     */
    Combo syncInputTriggerComboBox;

    /**
     * Output shape selector, read by the same 0/1/other rule as the input shape. Selecting a
     * non-zero entry forces the input shape back to index 0.
     */
    Combo syncOutputShapeComboBox;

    /**
     * Output level selector. Index 0 gives LOW images and any other index gives HIGH images.
     */
    Combo syncOutputActiveComboBox;

    /**
     * Output trigger selector. Index 0 means both ends of the recording, 1 start only, and any
     * other index stop only, because the output branches have no fourth case.
     */
    Combo syncOutputTriggerComboBox;

    /**
     * Diagram label for the input section, swapped by setSynchronizationImages. It starts on the
     * disabled image until a configuration is applied.
     */
    Label syncInputTriggerImage;

    Label syncOutputTriggerImage;

    /**
     * Read-only text under the input diagram. It holds inputPreamble plus one scenario sentence,
     * or is emptied when the input shape is at index 0.
     */
    Text syncInputInfo;

    Text syncOutputInfo;

    /**
     * Built once when the class loads and includes the product name from Activator.
     * setSynchronizationImages starts the input explanation with it whenever the input shape is
     * not index 0.
     */
    private static String inputPreamble =
            new StringBuilder( "• The black line represents the input into the access point's synchronization port.\n"
                    + "• The blue region represents when recording is triggered in " + Activator.getProductName()
                    + "." ).toString();

    /**
     * Output counterpart of inputPreamble, used as the prefix whenever the output shape is not
     * index 0.
     */
    private static String outputPreamble =
            new StringBuilder( "• The blue region represents a recording that you intiate in "
                    + Activator.getProductName()
                    + ".\n"
                    + "• The black line is the output from the access point's synchronization port, which can be used "
                    + "to trigger recording on an external system." ).toString();

    /**
     * Taken from FontUtil in createDialogArea. Its bold font is applied to every label and group
     * title built there.
     */
    FontRegistry fontRegistry;
    /**
     * Named configuration obtained through SystemConfig.getByName. init clears and refills it with
     * one entry per attached access point, the combo handlers overwrite entries, and OK writes
     * every entry out.
     */
    SystemConfig systemConfig;

    /**
     * Index of the access point last picked in the selector. It stays 0 until apSelectionChanged
     * runs, and on OK it decides which entry is saved without being reset.
     */
    int iAP;

    /**
     * Only passes the parent shell on. No widgets are built and no hardware is queried until
     * create builds the dialog area and createDialogArea calls init.
     */
    public ExternalSyncDialog( Shell parentShell ) {
        super( parentShell );
    }

    /**
     * Runs when the user picks another access point. The entry at the new index already holds any
     * edits made to it, because dirtyAccessPointConfig stores every combo change, so the previous
     * access point needs no save here.
     */
    private void apSelectionChanged() {
        iAP = apComboBox.getSelectionIndex();

        // The selection index is used as a list position, which relies on the selector's items
        // being in the same order as the configuration list.
        AccessPointConfiguration config = systemConfig.getAccessPointConfigurationList().get( iAP );
        setAccessPointConfigurationToDialog( config );
    }

    /**
     * Title, image and message are set after super.create because the title area exists only once
     * the dialog contents are built.
     */
    @Override
    public void create() {

        super.create();
        setTitleImage( ImageUtil.EXTERNAL_SYNC_48 );
        setTitle( "External Synchronization" );
        setMessage( "Configure your system to start and/or stop recording from external events\n"
                + "or to trigger external events when you start and/or stop recording.",
                IMessageProvider.INFORMATION );

    }

    /**
     * Builds a button bar with Cancel and OK, both created as default buttons, and puts initial
     * focus on Cancel.
     */
    @Override
    protected void createButtonsForButtonBar( Composite parent ) {
        // Two columns, one per button, with the bar aligned to the end of its row.
        parent.setLayout( new GridLayout( 2, false ) );
        GridData gridData = new GridData( GridData.END, GridData.FILL, true, false );
        parent.setLayoutData( gridData );
        Button exitButton = createButton( parent, IDialogConstants.CANCEL_ID, "Cancel", true );
        exitButton.setFocus();
        Button okButton = createButton( parent, IDialogConstants.OK_ID, "OK", true );
        // On OK the access-point entries are persisted. This listener reads only systemConfig and
        // iAP, not the combos. Cancel has no listener, so nothing reaches the property store,
        // though edits stay in the shared systemConfig until init clears it on the next opening.
        okButton.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                saveAccessPointConfiguration();
            }
        } );
    }

    /**
     * Builds every widget, wires the combo listeners, then calls init to load access-point data.
     * init must come last because it selects items in combos created here and may disable the
     * groups.
     */
    @Override
    protected Control createDialogArea( Composite parent ) {

        this.parent = parent;
        parent.setLayout( new GridLayout( 1, false ) );

        fontRegistry = FontUtil.getRegistry();

        // the synchronization settings panel
        synchronizationPanel = new Composite( parent, SWT.NONE );
        synchronizationPanel.setLayout( new GridLayout( 1, false ) );
        GridData gridData = new GridData( GridData.FILL, GridData.FILL, true, true );
        synchronizationPanel.setLayoutData( gridData );

        Composite selectComp = new Composite( synchronizationPanel, SWT.NONE );
        // Four columns for the selector row, in which only the label and the combo are placed.
        GridLayout gridLayout = new GridLayout( 4, false );
        selectComp.setLayout( gridLayout );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, true, false );
        // Keeps the selector row at least 40 pixels tall even though it does not grab vertical
        // space.
        gridData.minimumHeight = 40;
        selectComp.setLayoutData( gridData );

        Label apLabel = new Label( selectComp, SWT.LEFT );
        apLabel.setText( "Select Access Point To Configure" );
        apLabel.setFont( fontRegistry.get( "bold" ) );

        apComboBox = new Combo( selectComp, SWT.DROP_DOWN | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, false, false );
        // Width hint of 200 pixels for the selector combo, which does not grab extra horizontal
        // space.
        int length = 200;
        gridData.widthHint = length;
        apComboBox.setLayoutData( gridData );
        // Placeholder item. If at least one access point is attached, init replaces the items
        // through SystemConfig.setAccessPointComboFromSysConfig; otherwise it selects this item.
        apComboBox.setItems( new String[] { "No Access Points Found" } );
        apComboBox.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                apSelectionChanged();
            }
        } );

        // input synchronization section
        inputGroup = new Group( synchronizationPanel, SWT.NONE );
        inputGroup.setText( "Input Trigger" );
        inputGroup.setFont( fontRegistry.get( "bold" ) );

        // Six columns: the Shape, Level and Trigger label/combo pairs fill the first row, and the
        // diagram and the explanation below each span all six.
        gridLayout = new GridLayout( 6, false );
        inputGroup.setLayout( gridLayout );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, false, false );
        inputGroup.setLayoutData( gridData );

        Label syncInputShapeLabel = new Label( inputGroup, SWT.LEFT );
        syncInputShapeLabel.setText( "Shape" );
        syncInputShapeLabel.setFont( fontRegistry.get( "bold" ) );

        syncInputShapeComboBox = new Combo( inputGroup, SWT.DROP_DOWN | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, true, false );
        syncInputShapeComboBox.setLayoutData( gridData );
        // Each combo's items are the same arrays that getAccessPointConfigurationFromDialog and
        // setAccessPointConfigurationToDialog index into. A combo index and an array index
        // therefore name the same option.
        syncInputShapeComboBox.setItems( AccessPointPropertyManager.SYNC_SHAPE_OPTIONS );

        Label syncInputActiveLabel = new Label( inputGroup, SWT.LEFT );
        syncInputActiveLabel.setText( "Level" );
        syncInputActiveLabel.setFont( fontRegistry.get( "bold" ) );

        syncInputActiveComboBox = new Combo( inputGroup, SWT.DROP_DOWN | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, true, false );
        syncInputActiveComboBox.setLayoutData( gridData );
        syncInputActiveComboBox.setItems( AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS );

        Label syncInputTriggerLabel = new Label( inputGroup, SWT.LEFT );
        syncInputTriggerLabel.setText( "Trigger" );
        syncInputTriggerLabel.setFont( fontRegistry.get( "bold" ) );

        syncInputTriggerComboBox = new Combo( inputGroup, SWT.DROP_DOWN | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, true, false );
        syncInputTriggerComboBox.setLayoutData( gridData );
        syncInputTriggerComboBox.setItems( AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS );

        // Bordered label on a white background that holds the input diagram. It starts on the
        // disabled image.
        syncInputTriggerImage = new Label( inputGroup, SWT.CENTER | SWT.BORDER );
        syncInputTriggerImage.setImage( ImageUtil.SYNC_DISABLED );
        syncInputTriggerImage.setBackground( Display.getCurrent().getSystemColor( SWT.COLOR_WHITE ) );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, false, false );
        gridData.horizontalSpan = 6;
        syncInputTriggerImage.setLayoutData( gridData );

        syncInputInfo = new Text( inputGroup, SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.FILL, false, true );
        gridData.horizontalSpan = 6;
        // Size hint of 450 by 90 pixels for the wrapping, read-only explanation, which also grabs
        // vertical space inside the group.
        gridData.widthHint = 450;
        gridData.heightHint = 90;
        syncInputInfo.setLayoutData( gridData );

        // spacer between groups
        new Label( synchronizationPanel, SWT.NONE );

        // output synchronization section
        outputGroup = new Group( synchronizationPanel, SWT.NONE );
        outputGroup.setText( "Output Trigger" );
        outputGroup.setFont( fontRegistry.get( "bold" ) );

        gridLayout = new GridLayout( 6, false );
        outputGroup.setLayout( gridLayout );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, false, false );
        outputGroup.setLayoutData( gridData );

        Label syncOutputShapeLabel = new Label( outputGroup, SWT.LEFT );
        syncOutputShapeLabel.setText( "Shape" );
        syncOutputShapeLabel.setFont( fontRegistry.get( "bold" ) );

        syncOutputShapeComboBox = new Combo( outputGroup, SWT.DROP_DOWN | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, true, false );
        syncOutputShapeComboBox.setLayoutData( gridData );
        syncOutputShapeComboBox.setItems( AccessPointPropertyManager.SYNC_SHAPE_OPTIONS );

        Label syncOutputActiveLabel = new Label( outputGroup, SWT.LEFT );
        syncOutputActiveLabel.setText( "Level" );
        syncOutputActiveLabel.setFont( fontRegistry.get( "bold" ) );

        syncOutputActiveComboBox = new Combo( outputGroup, SWT.DROP_DOWN | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, true, false );
        syncOutputActiveComboBox.setLayoutData( gridData );
        syncOutputActiveComboBox.setItems( AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS );

        Label syncOutputTriggerLabel = new Label( outputGroup, SWT.LEFT );
        syncOutputTriggerLabel.setText( "Trigger" );
        syncOutputTriggerLabel.setFont( fontRegistry.get( "bold" ) );

        syncOutputTriggerComboBox = new Combo( outputGroup, SWT.DROP_DOWN | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, true, false );
        syncOutputTriggerComboBox.setLayoutData( gridData );
        // Output trigger items come from their own array. setSynchronizationImages treats every
        // output trigger index above 1 as stop only.
        syncOutputTriggerComboBox.setItems( AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS );

        // Output diagram label, set up the same way as the input one and starting on the disabled
        // image.
        syncOutputTriggerImage = new Label( outputGroup, SWT.CENTER | SWT.BORDER );
        syncOutputTriggerImage.setImage( ImageUtil.SYNC_DISABLED );
        syncOutputTriggerImage.setBackground( Display.getCurrent().getSystemColor( SWT.COLOR_WHITE ) );
        gridData = new GridData( GridData.FILL, GridData.BEGINNING, false, false );
        gridData.horizontalSpan = 6;
        syncOutputTriggerImage.setLayoutData( gridData );

        syncOutputInfo = new Text( outputGroup, SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.READ_ONLY );
        gridData = new GridData( GridData.FILL, GridData.FILL, false, true );
        gridData.horizontalSpan = 6;
        gridData.widthHint = 450;
        gridData.heightHint = 90;
        syncOutputInfo.setLayoutData( gridData );

        // Listeners are attached only after both groups exist, because each shape handler reaches
        // into the other group's shape combo.
        syncInputShapeComboBox.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                // Input and output shapes are mutually exclusive: any non-off input shape switches
                // the output shape to index 0. Combo.select fires no selection event, so the
                // output listener does not run; the following dirtyAccessPointConfig call stores
                // both shapes. Example: with output shape 2, picking input shape 1 moves the
                // output to 0, and the stored entry gets input 1, output 0.
                if ( syncInputShapeComboBox.getSelectionIndex() > 0 ) {
                    syncOutputShapeComboBox.select( 0 );
                }

                dirtyAccessPointConfig();
            }
        } );

        // Level and trigger changes have no cross effects. They only store the entry and redraw
        // the diagrams.
        syncInputActiveComboBox.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                dirtyAccessPointConfig();
            }
        } );

        syncInputTriggerComboBox.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                dirtyAccessPointConfig();
            }
        } );

        syncOutputShapeComboBox.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                // Mirror of the input rule: a non-off output shape turns the input shape off
                // before the entry is stored.
                if ( syncOutputShapeComboBox.getSelectionIndex() > 0 ) {
                    syncInputShapeComboBox.select( 0 );
                }

                dirtyAccessPointConfig();
            }
        } );

        syncOutputActiveComboBox.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                dirtyAccessPointConfig();
            }
        } );

        syncOutputTriggerComboBox.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                dirtyAccessPointConfig();
            }
        } );

        // Loads access points only now, when every combo init selects and every group it may
        // disable already exists.
        init();

        return parent;
    }

    /**
     * Copies the six combo values into a new configuration, stores it at the selector's current
     * index in systemConfig, then redraws both diagrams. Any exception is logged and shown in an
     * error box instead of propagating into the SWT event loop. One example is a selection index
     * of -1, which turns into an out-of-range array or list access.
     */
    private void dirtyAccessPointConfig() {
        try {
            // Get current view
            AccessPointConfiguration apConfig = getAccessPointConfigurationFromDialog();

            // Put configuration in the array
            systemConfig.getAccessPointConfigurationList().set( apComboBox.getSelectionIndex(), apConfig );

            // Redrawn only after the list update. If building or storing the entry throws, the
            // diagrams keep their previous state.
            setSynchronizationImages();
        } catch ( Exception e ) {
            // Logged at error level under the plugin id with an empty message, then shown using
            // the exception's toString.
            LoggingUtil.logEntry( IStatus.ERROR, "com.zalrito.motionstudio", "", e );
            MessageDialog.openError( getShell(), "Error", e.toString() );
        }
    }

    /**
     * Maps each combo's selection index back to the option string at that index, giving a
     * configuration that holds only the six synchronization fields. Example: input shape 1, level
     * 0 and trigger 2 yield SYNC_SHAPE_OPTIONS[1], SYNC_ACTIVE_OPTIONS[0] and
     * SYNC_INPUT_TRIGGER_OPTIONS[2]. A combo with no selection returns -1, which throws
     * ArrayIndexOutOfBoundsException.
     */
    public AccessPointConfiguration getAccessPointConfigurationFromDialog() throws Exception {
        AccessPointConfiguration config = new AccessPointConfiguration();
        config.setSyncInputShape( AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[syncInputShapeComboBox
                .getSelectionIndex()] );
        config.setSyncInputActive( AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[syncInputActiveComboBox
                .getSelectionIndex()] );
        config.setSyncInputTrigger( AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[syncInputTriggerComboBox
                .getSelectionIndex()] );
        config.setSyncOutputShape( AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[syncOutputShapeComboBox
                .getSelectionIndex()] );
        config.setSyncOutputActive( AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[syncOutputActiveComboBox
                .getSelectionIndex()] );
        config.setSyncOutputTrigger( AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS[syncOutputTriggerComboBox
                .getSelectionIndex()] );

        return config;
    }

    /**
     * Rebuilds the shared configuration. It asks AP_ how many access points are attached and opens
     * the context only when that count is positive. For each index it looks up the access point
     * id, reads the six stored synchronization properties keyed by that id as a string, and adds
     * an entry. Errors are logged but not shown to the user.
     */
    public void init() {

        long moduleId;

        systemConfig = SystemConfig.getByName( "ExternalSyncConfig" );
        // Clearing first drops entries from an earlier opening of the dialog, including edits that
        // were never saved, before the list is refilled.
        systemConfig.clear();

        long numAPs = 0;
        // Obtained outside the try so that the finally block can close it.
        Context context = Context_.getInstance();

        try {

            numAPs = AP_.getNumAPsAttached();
            if ( numAPs > 0 ) {
                // Opened only when at least one access point is reported, and before the per-index
                // id lookups below.
                context.open();

                // The int index is compared with the long count and passed to getAPIdByIndex.
                // Entries are added in this same order, so list position i corresponds to context
                // index i.
                for ( int i = 0; i < numAPs; i++ ) {

                    moduleId = context.getAPIdByIndex( i );

                    // A new configuration per access point, filled from AccessPointPropertyManager
                    // values keyed by the module id string.
                    AccessPointConfiguration apConfiguration = new AccessPointConfiguration();

                    // Load the Sync Input Configuration
                    apConfiguration.setSyncInputShape( AccessPointPropertyManager.getPropertyValue(
                            String.valueOf( moduleId ), AccessPointPropertyManager.SYNC_INPUT_SHAPE ) );
                    apConfiguration.setSyncInputActive( AccessPointPropertyManager.getPropertyValue(
                            String.valueOf( moduleId ), AccessPointPropertyManager.SYNC_INPUT_ACTIVE ) );
                    apConfiguration.setSyncInputTrigger( AccessPointPropertyManager.getPropertyValue(
                            String.valueOf( moduleId ), AccessPointPropertyManager.SYNC_INPUT_TRIGGER ) );

                    // Load the Sync Output Configuration
                    apConfiguration.setSyncOutputShape( AccessPointPropertyManager.getPropertyValue(
                            String.valueOf( moduleId ), AccessPointPropertyManager.SYNC_OUTPUT_SHAPE ) );
                    apConfiguration.setSyncOutputActive( AccessPointPropertyManager.getPropertyValue(
                            String.valueOf( moduleId ), AccessPointPropertyManager.SYNC_OUTPUT_ACTIVE ) );
                    apConfiguration.setSyncOutputTrigger( AccessPointPropertyManager.getPropertyValue(
                            String.valueOf( moduleId ), AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER ) );

                    // Added with an empty name. The module id added here is what
                    // saveAccessPointConfiguration later uses as the property key, and the order
                    // set here is the order every index-based lookup in this class relies on.
                    systemConfig.addAP( moduleId, "", apConfiguration );
                }

                // Show the first access point's configuration
                AccessPointConfiguration config = systemConfig.getAccessPointConfigurationList().get( 0 );
                // The first entry is pushed into the combos before the selector is filled, so the
                // diagrams and text show access point 0 when the dialog opens. Selection index 0
                // is then passed to setAccessPointComboFromSysConfig, which matches iAP's starting
                // value.
                setAccessPointConfigurationToDialog( config );

                // Populate the combo
                SystemConfig.setAccessPointComboFromSysConfig( apComboBox, systemConfig, 0 );
            } else {
                // no access points: make the group boxes look disabled
                DialogUtil.toggleControl( inputGroup, false, true );
                // In this branch systemConfig stays empty and the six combos keep no selection.
                // undo checks for this empty state before reading the list.
                DialogUtil.toggleControl( outputGroup, false, true );

                // show the placeholder entry
                apComboBox.select( 0 );
            }
        } catch ( Exception e ) {
            // A failure partway through the loop leaves the access points read so far in
            // systemConfig. The combos and the selector are not updated from them, because those
            // steps come after the loop.
            LoggingUtil.logError( "Error encountered retrieving external synchronization configuration.", e );
        } finally {
            // close runs whether or not open was reached. Its own APDMException is logged with the
            // same message and does not replace the outcome of the try block.
            try {
                context.close();
            } catch ( APDMException e1 ) {
                LoggingUtil.logError( "Error encountered retrieving external synchronization configuration.",
                        e1 );
            }
        }
    }

    /**
     * Calls reset on every entry except the one at the given index. The count comes from the case
     * id list, so that list must be the same length as the configuration list. Example: three
     * entries with index 1 reset entries 0 and 2 and leave entry 1 as edited.
     */
    private void resetAccessPointConfigurations( int iAP ) {

        int nAPs = systemConfig.getAPCaseIdList().size();

        for ( int i = 0; i < nAPs; i++ ) {
            if ( i != iAP ) {
                systemConfig.getAccessPointConfigurationList().get( i ).reset();
            }
        }

    }

    /**
     * Persists every access point's entry by module id. Entries other than the one at iAP are
     * reset first, so only the access point last picked in the selector is written without being
     * reset. Module ids and configurations are read from two lists at the same index, both filled
     * through addAP in init.
     */
    private void saveAccessPointConfiguration() {

        Long moduleId;
        AccessPointConfiguration config;

        // Must run before the loop so that saveProperties writes the reset state, not the edited
        // state, for the other access points.
        resetAccessPointConfigurations( iAP );

        int nAPs = systemConfig.getAPCaseIdList().size();

        for ( int i = 0; i < nAPs; i++ ) {

            // The module id is turned into a string the same way as in init, so saved keys match
            // the keys that were loaded.
            moduleId = systemConfig.getAPModuleIdList().get( i );
            config = systemConfig.getAccessPointConfigurationList().get( i );
            AccessPointPropertyManager.saveProperties( String.valueOf( moduleId ), config );
        }
    }

    /**
     * Looks up each stored option string in its options array with findIndex and selects that
     * index, then redraws the diagrams and text. Because Combo.select raises no selection event,
     * filling the combos here does not call dirtyAccessPointConfig or write back into
     * systemConfig.
     */
    public void setAccessPointConfigurationToDialog( AccessPointConfiguration config ) {

        // set input configuration dialog components
        syncInputShapeComboBox.select( AccessPointPropertyManager.findIndex(
                AccessPointPropertyManager.SYNC_SHAPE_OPTIONS, config.getSyncInputShape() ) );
        syncInputActiveComboBox.select( AccessPointPropertyManager.findIndex(
                AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS, config.getSyncInputActive() ) );
        syncInputTriggerComboBox.select( AccessPointPropertyManager.findIndex(
                AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS, config.getSyncInputTrigger() ) );

        // set output configuration dialog components
        syncOutputShapeComboBox.select( AccessPointPropertyManager.findIndex(
                AccessPointPropertyManager.SYNC_SHAPE_OPTIONS, config.getSyncOutputShape() ) );
        syncOutputActiveComboBox.select( AccessPointPropertyManager.findIndex(
                AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS, config.getSyncOutputActive() ) );
        syncOutputTriggerComboBox.select( AccessPointPropertyManager.findIndex(
                AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS, config.getSyncOutputTrigger() ) );

        setSynchronizationImages();
    }

    /**
     * Derives each section's diagram and explanation only from its three combo indices. Shape 0
     * shows the disabled image with empty text, shape 1 uses the LEVEL images, and any other shape
     * index, including -1, uses the EDGE images. Level 0 picks LOW and any other level picks HIGH,
     * and the trigger index picks the variant. Example: input shape 2, level 1, trigger 1 shows
     * SYNC_EDGE_HIGH_INPUT_START_ONLY with the preamble plus the start-only sentence.
     */
    private void setSynchronizationImages() {

        // Reused for both sections: built and written to syncInputInfo first, then reassigned for
        // syncOutputInfo.
        String syncInfo;

        // set input synchronization images
        if ( syncInputShapeComboBox.getSelectionIndex() == 0 ) {
            // Port off: the disabled diagram is shown and the text is cleared, so no preamble
            // appears.
            syncInputTriggerImage.setImage( ImageUtil.SYNC_DISABLED );
            syncInfo = "";
        } else if ( syncInputShapeComboBox.getSelectionIndex() == 1 ) {
            // Level shape: the preamble is followed by exactly one sentence chosen by the trigger
            // index.
            syncInfo = inputPreamble;
            if ( syncInputActiveComboBox.getSelectionIndex() == 0 ) {
                // Trigger 0 uses the level image with no suffix, the case where both start and end
                // are triggered externally.
                if ( syncInputTriggerComboBox.getSelectionIndex() == 0 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_LOW );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the start and end of the recording is triggered externally, "
                                    + "but it could be started or stopped manually as well.";
                } else if ( syncInputTriggerComboBox.getSelectionIndex() == 1 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_LOW_INPUT_START_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the start of the recording is triggered externally and ended "
                                    + "manually. Note how the return to +V from the external "
                                    + "system has no effect on the recording after it has started.";
                } else if ( syncInputTriggerComboBox.getSelectionIndex() == 2 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_LOW_INPUT_STOP_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the recording is started manually and the end is triggered "
                                    + "externally. Note how the change to 0V from the external "
                                    + "system has no effect on the recording before it has been started manually.";
                } else {
                    // Every trigger index other than 0, 1 or 2 lands here, including -1.
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_LOW_INPUT_NONE );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the recording is started and ended manually. "
                                    + "The external synchronization signal has no effect on the recording, "
                                    + "but the trigger events and their times are logged to your recording (HDF only).";
                }
            } else {
                // Any level index other than 0 gives the same four trigger cases with the HIGH
                // images. The notes name the opposite voltage to the LOW branch.
                if ( syncInputTriggerComboBox.getSelectionIndex() == 0 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_HIGH );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the start and end of the recording is triggered externally, "
                                    + "but it could be started or stopped manually as well.";
                } else if ( syncInputTriggerComboBox.getSelectionIndex() == 1 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_HIGH_INPUT_START_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the start of the recording is triggered externally and ended "
                                    + "manually. Note how the return to 0V from the external "
                                    + "system has no effect on the recording after it has started.";
                } else if ( syncInputTriggerComboBox.getSelectionIndex() == 2 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_HIGH_INPUT_STOP_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the recording is started manually and the end is triggered "
                                    + "externally. Note how the change to +V from the external "
                                    + "system has no effect on the recording before it has been started manually.";
                } else {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_HIGH_INPUT_NONE );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the recording is started and ended manually. "
                                    + "The external synchronization signal has no effect on the recording, "
                                    + "but the trigger events and their times are logged to your recording (HDF only).";
                }
            }
        } else {
            // Edge shape: same trigger structure as the level shape, but the notes describe pulses
            // instead of voltage levels.
            syncInfo = inputPreamble;
            if ( syncInputActiveComboBox.getSelectionIndex() == 0 ) {
                if ( syncInputTriggerComboBox.getSelectionIndex() == 0 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_EDGE_LOW );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the start and end of the recording is triggered externally, "
                                    + "but it could be started or stopped manually as well.";
                } else if ( syncInputTriggerComboBox.getSelectionIndex() == 1 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_EDGE_LOW_INPUT_START_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the start of the recording is triggered externally and ended "
                                    + "manually. Note how the second pulse from the external "
                                    + "system has no effect on the recording after it has started.";
                } else if ( syncInputTriggerComboBox.getSelectionIndex() == 2 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_EDGE_LOW_INPUT_STOP_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the recording is started manually and the end is triggered "
                                    + "externally. Note how the first pulse from the external "
                                    + "system has no effect on the recording before it has been started manually.";
                } else {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_EDGE_LOW_INPUT_NONE );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the recording is started and ended manually. "
                                    + "The external synchronization signal has no effect on the recording, "
                                    + "but the trigger events and their times are logged to your recording (HDF only).";
                }
            } else {
                if ( syncInputTriggerComboBox.getSelectionIndex() == 0 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_EDGE_HIGH );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the start and end of the recording is triggered externally, "
                                    + "but it could be started or stopped manually as well.";
                } else if ( syncInputTriggerComboBox.getSelectionIndex() == 1 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_EDGE_HIGH_INPUT_START_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the start of the recording is triggered externally and ended "
                                    + "manually. Note how the second pulse from the external "
                                    + "system has no effect on the recording after it has started.";
                } else if ( syncInputTriggerComboBox.getSelectionIndex() == 2 ) {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_EDGE_HIGH_INPUT_STOP_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the recording is started manually and the end is triggered "
                                    + "externally. Note how the first pulse from the external "
                                    + "system has no effect on the recording before it has been started manually.";
                } else {
                    syncInputTriggerImage.setImage( ImageUtil.SYNC_EDGE_HIGH_INPUT_NONE );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the recording is started and ended manually. "
                                    + "The external synchronization signal has no effect on the recording, "
                                    + "but the trigger events and their times are logged to your recording (HDF only).";
                }
            }
        }

        // The input text is written before the variable is reused for the output section.
        syncInputInfo.setText( syncInfo );

        // set output synchronization images
        if ( syncOutputShapeComboBox.getSelectionIndex() == 0 ) {
            // Output off: disabled diagram and empty text, as for the input.
            syncOutputTriggerImage.setImage( ImageUtil.SYNC_DISABLED );
            syncInfo = "";
        } else if ( syncOutputShapeComboBox.getSelectionIndex() == 1 ) {
            // Output level shape: trigger 0 means both ends, 1 start only, and anything else stop
            // only. Unlike the input, there is no case where the port is on but ignores the
            // recording.
            syncInfo = outputPreamble;
            if ( syncOutputActiveComboBox.getSelectionIndex() == 0 ) {
                if ( syncOutputTriggerComboBox.getSelectionIndex() == 0 ) {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_LOW );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output level changes at both the start and end of the recording.";
                } else if ( syncOutputTriggerComboBox.getSelectionIndex() == 1 ) {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_LOW_OUTPUT_START_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output level only changes at the beginning of the recording.";
                } else {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_LOW_OUTPUT_STOP_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output level only changes at the end of the recording.";
                }
            } else {
                if ( syncOutputTriggerComboBox.getSelectionIndex() == 0 ) {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_HIGH );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output level changes at both the start and end of the recording.";
                } else if ( syncOutputTriggerComboBox.getSelectionIndex() == 1 ) {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_HIGH_OUTPUT_START_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output level only changes at the beginning of the recording.";
                } else {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_LEVEL_HIGH_OUTPUT_STOP_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output level only changes at the end of the recording.";
                }
            }
        } else {
            // Output edge shape: the same three trigger cases, described as pulses.
            syncInfo = outputPreamble;
            if ( syncOutputActiveComboBox.getSelectionIndex() == 0 ) {
                if ( syncOutputTriggerComboBox.getSelectionIndex() == 0 ) {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_EDGE_LOW );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output pulse is generated at both the start and end of the recording.";
                } else if ( syncOutputTriggerComboBox.getSelectionIndex() == 1 ) {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_EDGE_LOW_OUTPUT_START_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output pulse is generated only at the beginning of the recording.";
                } else {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_EDGE_LOW_OUTPUT_STOP_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output pulse is generated only at the end of the recording.";
                }
            } else {
                if ( syncOutputTriggerComboBox.getSelectionIndex() == 0 ) {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_EDGE_HIGH );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output pulse is generated at both the start and end of the recording.";
                } else if ( syncOutputTriggerComboBox.getSelectionIndex() == 1 ) {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_EDGE_HIGH_OUTPUT_START_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output pulse is generated only at the beginning of the recording.";
                } else {
                    syncOutputTriggerImage.setImage( ImageUtil.SYNC_EDGE_HIGH_OUTPUT_STOP_ONLY );
                    syncInfo +=
                            "\n"
                                    + "• In this figure, the output pulse is generated only at the end of the recording.";
                }
            }
        }

        // Replaces the output text, clearing it when the output shape is at index 0.
        syncOutputInfo.setText( syncInfo );
    }

    /**
     * Re-applies the stored entry for the access point shown in the selector, resetting the
     * combos, diagrams and text to it. Each combo change has already been written into that entry
     * by dirtyAccessPointConfig, so the values shown are the ones last stored for it.
     */
    public void undo() {
        // The check keeps the selector's placeholder index from being used against systemConfig
        // when it reports no access points.
        if ( systemConfig.getNumberOfAccessPoints() > 0 ) {
            this.setAccessPointConfigurationToDialog( systemConfig
                    .getAccessPointConfigurationList().get( apComboBox.getSelectionIndex() ) );
        }
    }

}
