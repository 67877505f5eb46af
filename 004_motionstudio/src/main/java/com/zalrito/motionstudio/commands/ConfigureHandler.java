/*
 * Command handler that walks the user through preparing hardware and then opens the device
 * configuration dialog. After a confirmation tied to the PREPARE_FOR_CONFIGURATION user option, it
 * detects which hardware generation is attached, stores that in Activator and stops on a mixed
 * setup. It then runs the V1 or V2 firmware check, and only after that creates and initialises
 * DeviceConfigDialog. Each stage returns early when it fails, so the dialog opens only after every
 * earlier step succeeds.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.dialogs.DeviceConfigDialog;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.util.ConfigurationUtil;
import com.zalrito.motionstudio.util.FirmwareUtil;
import com.zalrito.motionstudio.util.V2FirmwareUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ConfigureHandler implements IHandler
{

    @Override
    public void addHandlerListener(IHandlerListener handlerListener)
    {
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException
    {
        boolean OK = MessageDialogWithDetails.openConfirm(PlatformUI.getWorkbench()
                .getActiveWorkbenchWindow().getShell(), "Prepare for configuration",
                "Plug in all hardware (access points, sensors, and docking stations) that you wish to configure",
                null, UserOptionsPropertyManager.PREPARE_FOR_CONFIGURATION);
        if (OK)
        {
            ReturnStatus rs_r = new ReturnStatus();

            // check for mixed hardware
            String hardwareState = ConfigurationUtil.checkHardwareState(rs_r);
            // A failed hardware check ends the command here with no dialog of its own, before the
            // state is stored in Activator.
            if (rs_r.failure())
            {
                return null;
            }
            // set state for future use
            Activator.setHardwareState(hardwareState);
            // The state string is compared exactly: MIXED stops here, V1 takes the V1 path below,
            // and any other value takes the V2 path.
            if (hardwareState.equals("MIXED"))
            {
                // mixed state detected, stop and notify user
                MessageDialog
                        .openWarning(
                                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                "Mixed Hardware Error",
                                "Both V1 and V2 hardware is attached to your computer. You cannot mix hardware versions. Unplug either the V1 or V2 hardware from your computer and try again.");
                return null;
            }

            Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            boolean success = false;
            // Reads the state back from Activator, which was just set from hardwareState, so both
            // hold the same value at this point.
            if (Activator.getHardwareState().equals("V1"))
            {
                success = FirmwareUtil.checkFirmware(shell);
            } else
            {

                String osName = System.getProperty("os.name");
                // Only an os.name of exactly "Mac OS X" triggers the version check; other systems
                // go straight to the V2 firmware check.
                if (osName.equals("Mac OS X"))
                {
                    String osVersion = System.getProperty("os.version");

                    // Uses prefix matching on os.version. For example, 10.9.5 matches 10.9 and
                    // gets the warning, while 10.11 or 10.12 match none of the listed prefixes.
                    if (osVersion.startsWith("10.10") || osVersion.startsWith("10.9") || osVersion.startsWith("10.8") || osVersion.startsWith("10.7") || osVersion.startsWith("10.6") || osVersion.startsWith("10.5"))
                    {
                        MessageDialog
                                .openWarning(
                                        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                        "Unsupported Operating System",
                                        "Versions of Mac OSX before El Capitan (10.11) are not supported. On your version of OSX ("
                                        + osVersion
                                        + "), operations such as system configuration will take much longer and may not be successful. It is strongly recommended that you update to OSX El Capitan or later.");

                    }
                }

                // The warning above does not stop configuration; the V2 firmware check still runs
                // afterwards.
                success = V2FirmwareUtil.checkFirmware(shell);
            }
            // A false result from either firmware check ends the command before the configuration
            // dialog is created.
            if (!success)
            {
                return null;
            }

            // open the dialog
            DeviceConfigDialog dialog = new DeviceConfigDialog(shell);
            dialog.create();
            // tell the dialog to populate itself, it can abort in some cases.
            success = dialog.init();
            if (success)
            {
                // open the dialog for the user.
                dialog.open();
            }
        }
        return null;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public boolean isHandled()
    {
        return true;
    }

    @Override
    public void removeHandlerListener(IHandlerListener handlerListener)
    {
    }

}
