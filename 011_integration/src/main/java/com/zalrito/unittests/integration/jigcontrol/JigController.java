/*
 * Drives the test jig over the serial line at /dev/ttyUSB0 through one shared instance.
 * getInstance creates it on first use, opening the port and draining pending input. Each setter
 * builds a four byte frame: START_CMD_CHAR, a command letter, a dock ordinal or 0, and a value.
 * sendCmd writes the frame and requires a one byte reply of 0. The dock and undock helpers switch
 * every monitor connection, then poll each DockingStation until its forwarding state matches,
 * giving up after 12 checks.
 */
package com.zalrito.unittests.integration.jigcontrol;

import com.zalrito.APDMException;
import com.zalrito.DockingStation;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.io.InputStream;
import java.io.OutputStream;

public class JigController {

    /**
     * Stays set after disconnect, so later callers get this same object; connect must run again
     * before commands can be sent.
     */
    private static JigController _instance = null;
    private SerialPort _serialPort = null;
    /**
     * Set by connect and used by sendCmd and clearInputStream.
     */
    private InputStream in;
    private OutputStream out;
    private static final byte START_CMD_CHAR = (byte) 's';

    public static void main(String[] args) throws Exception {
        JigController jc = getInstance();
        boolean connected_flag = true;
        // test serial communications
        while (true) {
            // Steps 0 to 170 in tens; setRFAttenuationLevel clamps anything above 100, so the last
            // seven steps all send 100.
            for (int i = 0; i < 180; i += 10) {
                System.out.println("Setting dock servo postition to " + i);
                jc.setRFAttenuationLevel(DockNumber.DOCK_0, i);
                jc.setRFAttenuationLevel(DockNumber.DOCK_1, i);
                jc.setRFAttenuationLevel(DockNumber.DOCK_2, i);
                jc.setRFAttenuationLevel(DockNumber.DOCK_3, i);
                connected_flag = !connected_flag;
                jc.setMonitorConnection(DockNumber.DOCK_4, connected_flag);
                Thread.sleep(50);
                // Drops bytes left after each reply so they cannot be read as the next command's
                // response.
                jc.clearInputStream();
            }
        }
    }

    /**
     * Only the first call opens the port; if the constructor throws, _instance stays null and the
     * next call tries again.
     */
    public static JigController getInstance() throws Exception {
        if (_instance == null) {
            _instance = new JigController();
        }
        return _instance;
    }

    private JigController() throws Exception {
        // find serial port
        connect("/dev/ttyUSB0");
        clearInputStream();
    }

    /**
     * Sends one command per DockNumber value; a failed reply throws and leaves the remaining docks
     * unchanged.
     */
    public void setRFAttenuationLevelAll(int position) throws Exception {
        DockNumber[] vals = DockNumber.values();
        for (DockNumber d : vals) {
            setRFAttenuationLevel(d, position);
        }
    }

    /**
     * Clamping to 0..100 keeps the level within one byte, e.g. 150 is sent as 100 and -5 as 0.
     */
    public void setRFAttenuationLevel(DockNumber dock_number, int attenuation_level) throws Exception {
        if (attenuation_level < 0)
            attenuation_level = 0;
        if (attenuation_level > 100)
            attenuation_level = 100;
        byte[] cmd_buff = new byte[4];
        cmd_buff[0] = START_CMD_CHAR;
        cmd_buff[1] = (byte) 'a';
        cmd_buff[2] = (byte) dock_number.ordinal();
        cmd_buff[3] = (byte) attenuation_level;
        sendCmd(cmd_buff);
    }

    /**
     * After reconnecting, waits 5 seconds before the first check. A dock holds things up only when
     * a monitor is present, its module id is non-zero and it is not forwarding; empty docks and
     * zero ids pass. Each failed check sleeps 3 seconds. The exception comes on the twelfth failed
     * check, when try_count is 11, so giving up takes about 5 + 12 × 3 = 41 seconds plus dock
     * access time.
     */
    public void redockAllMonitors(int num_docks) throws Exception {
        setMonitorConnectionsAll(true);
        Thread.sleep(5000);
        boolean monitor_is_not_docked = true;
        int try_count = 0;
        while (monitor_is_not_docked) {
            // check for monitor not present
            monitor_is_not_docked = false;
            for (int i = 0; i < num_docks; ++i) {
                DockingStation ds = DockingStation.openByIndex(i);
                try {
                    if (ds.isMonitorPresent() && ds.getDockedModuleId() != 0 && !ds.isMonitorDataForwardingEnabled()) {
                        monitor_is_not_docked = true;
                        System.out.println("Monitor in dock " + ds.getSerialNumber() + " is still unmounted or not forwarding");
                    }
                } finally {
                    ds.close();
                }
            }
            if (monitor_is_not_docked) {
                System.out.println("Monitor is not present, please insert opal into dock, sleeping 3 seconds...");
                Thread.sleep(3000);
            }
            if (monitor_is_not_docked && try_count > 10)
                throw new APDMException("ERROR: Unable to dock all opals from docks");
            ++try_count;
        }
    }

    /**
     * Works like redockAllMonitors but with no initial wait and the forwarding test inverted. A
     * present monitor with a non-zero id that is still forwarding holds things up, under the same
     * limit of 12 checks.
     */
    public void undockAllMonitors(int num_docks) throws Exception {
        JigController.getInstance().setMonitorConnectionsAll(false);
        boolean monitor_is_still_docked = true;
        int try_count = 0;
        while (monitor_is_still_docked) {
            monitor_is_still_docked = false;
            for (int i = 0; i < num_docks; ++i) {
                DockingStation ds = DockingStation.openByIndex(i);
                try {
                    if (ds.isMonitorPresent() && ds.getDockedModuleId() != 0 && ds.isMonitorDataForwardingEnabled()) {
                        monitor_is_still_docked = true;
                        System.out.println("Monitor in dock " + ds.getSerialNumber() + " is still mounted or not forwarding");
                    }
                } finally {
                    ds.close();
                }
            }
            if (monitor_is_still_docked) {
                System.out.println("Monitor is still present, please remove from dock, sleeping 3 seconds...");
                Thread.sleep(3000);
            }
            if (monitor_is_still_docked && try_count > 10)
                throw new APDMException("ERROR: Unable to unmount all opals from docks");
            ++try_count;
        }
    }

    public void setMonitorConnectionsAll(boolean connected_flag) throws Exception {
        DockNumber[] vals = DockNumber.values();
        for (DockNumber d : vals) {
            setMonitorConnection(d, connected_flag);
        }
    }

    public void setMonitorConnection(DockNumber dock_number, boolean connected_flag) throws Exception {
        byte[] cmd_buff = new byte[4];
        cmd_buff[0] = START_CMD_CHAR;
        cmd_buff[1] = (byte) 'b';
        cmd_buff[2] = (byte) dock_number.ordinal();
        // 1 means connected and 0 disconnected; the same encoding is used by every boolean command
        // below.
        cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
        sendCmd(cmd_buff);
    }

    public void setUSBConnected(boolean connected_flag) throws Exception {
        byte[] cmd_buff = new byte[4];
        cmd_buff[0] = START_CMD_CHAR;
        cmd_buff[1] = (byte) 'd';
        // Commands 'd' to 'g' address no dock, so this byte is always 0.
        cmd_buff[2] = 0;
        cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
        sendCmd(cmd_buff);
    }

    public void setDockExternalPower(boolean ext_power_connected_flag) throws Exception {
        byte[] cmd_buff = new byte[4];
        cmd_buff[0] = START_CMD_CHAR;
        cmd_buff[1] = (byte) 'e';
        cmd_buff[2] = 0;
        cmd_buff[3] = (byte) (ext_power_connected_flag ? 1 : 0);
        sendCmd(cmd_buff);
    }

    public void setAccessPointUSBConnected_0(boolean connected_flag) throws Exception {
        byte[] cmd_buff = new byte[4];
        cmd_buff[0] = START_CMD_CHAR;
        cmd_buff[1] = (byte) 'f';
        cmd_buff[2] = 0;
        cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
        sendCmd(cmd_buff);
    }

    public void setAccessPointUSBConnected_1(boolean connected_flag) throws Exception {
        byte[] cmd_buff = new byte[4];
        cmd_buff[0] = START_CMD_CHAR;
        cmd_buff[1] = (byte) 'g';
        cmd_buff[2] = 0;
        cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
        sendCmd(cmd_buff);
    }

    public void setSerialControlLineAll(boolean connected_flag) throws Exception {
        DockNumber[] vals = DockNumber.values();
        for (DockNumber d : vals) {
            setSerialControlLine(d, connected_flag);
        }
    }

    public void setSerialControlLine(DockNumber dock_number, boolean connected_flag) throws Exception {
        byte[] cmd_buff = new byte[4];
        cmd_buff[0] = START_CMD_CHAR;
        cmd_buff[1] = (byte) 'h';
        cmd_buff[2] = (byte) dock_number.ordinal();
        cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
        sendCmd(cmd_buff);
    }

    /**
     * Writes bytes one at a time, 30 ms apart, then waits 30 ms more. It then polls up to 10 times
     * at 20 ms intervals, about 200 ms, for a reply. If no reply arrives, val stays -1 and the
     * call throws just as for a non-zero code. Only the first reply byte is read.
     */
    private void sendCmd(byte[] cmd) throws Exception {
        System.out.print("Sending cmd to dock: ");
        for (int i = 0; i < cmd.length; ++i) {
            // toHexString takes the byte widened to int, so a negative byte would print as eight
            // hex digits.
            System.out.print("0x" + Integer.toHexString(cmd[i]) + " ");
            out.write(cmd[i]);
            Thread.sleep(30);
        }
        System.out.println("\n");
        int val = -1;
        Thread.sleep(30);
        for (int i = 0; i < 10; ++i) {
            if (in.available() > 0) {
                val = in.read();
                break;
            }
            Thread.sleep(20);
        }
        System.out.println("Read back response as " + val);
        if (val != 0)
            throw new Exception("Error sending command to cal jig, return code from aurdwino is " + val);
    }

    public void connect(String portName) throws Exception {
        // Returning early when a port is already held keeps the same port from being opened twice.
        if (_serialPort != null) {
            return;
        }

        CommPortIdentifier portIdentifier = CommPortIdentifier.getPortIdentifier(portName);
        if (portIdentifier.isCurrentlyOwned()) {
            throw new Exception("Error: Port is currently in use");
        } else {
            // Waits up to 2000 ms to take ownership; the port is then set to 9600 baud, 8 data
            // bits, 1 stop bit, no parity and no flow control.
            CommPort commPort = portIdentifier.open(this.getClass().getName(), 2000);

            if (commPort instanceof SerialPort) {
                _serialPort = (SerialPort) commPort;
                _serialPort.setSerialPortParams(9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
                _serialPort.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
                in = _serialPort.getInputStream();
                out = _serialPort.getOutputStream();
                _serialPort.setInputBufferSize(1024);
                _serialPort.setOutputBufferSize(1024);

                int bsize = _serialPort.getInputBufferSize();
                System.out.println("Input buffer: " + Integer.toString(bsize));
                bsize = _serialPort.getOutputBufferSize();
                System.out.println("Output buffer: " + Integer.toString(bsize));

                System.out.println("sleeping...");
            } else {
                throw new Exception("Error: " + portName + " is not a serial port");
            }
        }

    }

    public void clearInputStream() throws Exception {
        // Discards at most 100 bytes and stops at the first moment nothing is available, so bytes
        // still arriving can remain.
        for (int i = 0; i < 100; ++i) {
            if (in.available() > 0)
                in.read();
            else
                break;
        }
    }

    public void disconnect() {
        if (_serialPort != null) {
            _serialPort.close();
        }
        // Can be called repeatedly; with no port open it only clears the field.
        _serialPort = null;
    }

    public boolean isConnected() {
        return _serialPort != null;
    }
}
