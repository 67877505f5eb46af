/*
 * Command handler that opens the magnetometer calibration wizard when the attached hardware does
 * not mix generations. It reads the hardware state and saves it on the Activator. It then shows a
 * warning and stops on "MIXED"; any other state string, V1 or V2 alike, leads to the wizard.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.util.CommandHandlerUtil;
import com.zalrito.motionstudio.util.ConfigurationUtil;
import com.zalrito.motionstudio.wizards.MagnetometerCalibrationWizard;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;

public class RecalibrateMagnetometersHandler implements IHandler {

    @Override
    public void addHandlerListener(IHandlerListener handlerListener) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        ReturnStatus returnStatus = new ReturnStatus();
        String hardwareState = ConfigurationUtil
                        .checkHardwareState(returnStatus);
        // A failed hardware check returns quietly, with no dialog shown and the Activator's stored
        // state left unchanged.
        if (returnStatus.failure()) {
            return null;
        }
        // Saved ahead of the MIXED check, so a mixed setup still becomes the recorded hardware
        // state.
        Activator.setHardwareState(hardwareState);
        if (hardwareState.equals("MIXED")) {
            MessageDialog
                            .openWarning(
                                            PlatformUI.getWorkbench()
                                                            .getActiveWorkbenchWindow()
                                                            .getShell(),
                                            "Mixed Hardware Error",
                                            "Both V1 and V2 hardware is attached to your computer. You cannot mix hardware versions. Unplug either the V1 or V2 hardware from your computer and try again.");
            return null;
        } else {
            // The wizard's shell comes from CommandHandlerUtil while the warning uses PlatformUI;
            // open blocks until the wizard is closed, and its return code is ignored.
            WizardDialog dialog = new WizardDialog(
                            CommandHandlerUtil.getActiveShell(),
                            new MagnetometerCalibrationWizard());
            dialog.open();
            return null;
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isHandled() {
        return true;
    }

    @Override
    public void removeHandlerListener(IHandlerListener handlerListener) {
    }
}
