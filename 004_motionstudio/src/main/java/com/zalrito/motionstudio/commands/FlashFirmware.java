/*
 * Workbench command handler that updates device firmware after working out which hardware
 * generation is attached. It asks ConfigurationUtil for a hardware state string and stops on
 * "MIXED". Otherwise it records the state on the Activator, then opens the older firmware dialog
 * for "V1" or, for any other value, the V2 dialog. The V2 dialog shares a ReturnStatus with this
 * handler, which carries a Boolean flag back, and its return code chooses which V2FirmwareUtil
 * update runs. A successful V2 update marks the global firmware state as up to date.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.common.util.FirmwareState;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.dialogs.FirmwareDialog;
import com.zalrito.motionstudio.dialogs.V2FirmwareDialog;
import com.zalrito.motionstudio.util.ConfigurationUtil;
import com.zalrito.motionstudio.util.V2FirmwareUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class FlashFirmware implements IHandler {
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ReturnStatus returnStatus = new ReturnStatus();
		String hardwareState = ConfigurationUtil
				.checkHardwareState(returnStatus);
		// Checked before anything is stored, so a mixed setup leaves the Activator's previous
		// hardware state untouched.
		if (hardwareState.equals("MIXED")) {
			MessageDialog
					.openError(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							"Error encountered updating firmware",
							"Both V1 and V2 hardware is attached to your computer. You cannot mix hardware versions. Unplug either the V1 or V2 hardware from your computer and try again.");
			return null;
		}
		Activator.setHardwareState(hardwareState);
		if (hardwareState.equals("V1")) {
			FirmwareDialog d = new FirmwareDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell());
			d.create();
			d.open();
		} else {
			// The status from the hardware check is cleared so the V2 dialog starts with an empty
			// one; the branches below read a Boolean return object from it after the dialog
			// closes.
			returnStatus.clear();

			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getShell();
			V2FirmwareDialog dialog = new V2FirmwareDialog(shell, returnStatus);

			dialog.create();
			boolean waitForUserInputAtFinish = true;

			int returnCode = dialog.open();

			ReturnStatus updateReturnStatus = new ReturnStatus();

			// Return codes are matched against UPDATE_OPTION ordinals, so the mapping depends on
			// the enum's constant order. A code matching none of the three options leaves
			// updateReturnStatus as the fresh instance created above, and that instance is what
			// gets printed and tested.
			if (returnCode == V2FirmwareDialog.UPDATE_OPTION.DEFAULT.ordinal()) {
				boolean force = (Boolean) returnStatus
						.getReturnObject();

				// The bootloader is also flashed when forced or when it is out of date
				if (!force
						&& !FirmwareState.getFirmwareState()
								.equals(FirmwareState.State.BOOTLOADER_NEEDS_UPDATE)
						&& !FirmwareState
								.getFirmwareState()
								.equals(FirmwareState.State.FIRMWARE_AND_BOOTLOADER_NEEDS_UPDATE)) {
					updateReturnStatus = V2FirmwareUtil.updateDefaultFirmware(
							shell, (Boolean) returnStatus.getReturnObject(),
							false, waitForUserInputAtFinish);
				} else {
					updateReturnStatus = V2FirmwareUtil
							.updateDefaultFirmwareAndBootloader(shell,
									(Boolean) returnStatus.getReturnObject(),
									false, waitForUserInputAtFinish);
				}

			} else if (returnCode == V2FirmwareDialog.UPDATE_OPTION.CUSTOM.ordinal()) {

				updateReturnStatus = V2FirmwareUtil.updateOtherFirmware(shell,
						(Boolean) returnStatus.getReturnObject(),
						waitForUserInputAtFinish);
			} else if (returnCode == V2FirmwareDialog.UPDATE_OPTION.DEFAULT_BOOTLOADER.ordinal()) {

				updateReturnStatus = V2FirmwareUtil.updateDefaultBootloader(
						shell, false, waitForUserInputAtFinish);
			}

			System.out.println(updateReturnStatus.getMessage());

			// Only a SUCCESS status moves the global firmware state to UP_TO_DATE. Failures and
			// warnings leave it as it was, so the bootloader checks above still see the old state
			// on the next run.
			if (updateReturnStatus.getStatus().equals(
					ReturnStatus.Status.SUCCESS)) {
				FirmwareState.setFirmwareState(FirmwareState.State.UP_TO_DATE);
			}
		}
		return null;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
}
