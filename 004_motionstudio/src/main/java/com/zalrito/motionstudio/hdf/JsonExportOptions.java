package com.zalrito.motionstudio.hdf;

import java.util.ArrayList;
import java.util.List;

/* Options object for actions on ApdmHDFFile object */
public class JsonExportOptions {

    /* extract only data values from the given list of monitors */
    private List<String> monitors_ = new ArrayList<>();

    /* extract only data values from the given list of sensors */
    private List<String> sensors_ = new ArrayList<>();

    /* stride; from every rowStride_'th row */
    private int rowStride_ = 0;

    /* start row */
    private int startRow_ = 0;

    /* end row */
    private int endRow_ = 0;
    
    /* displayWidth */
    private int displayWidth_;


    /**
     * By default there is no monitor or sensor filter, every row value is zero and the display
     * width is zero.
     */
    public JsonExportOptions() { 
    	setDisplayWidth(0);
    };

    public List<String> getMonitors() {
        return this.monitors_;
    }

    public void setMonitors(List<String> monitors_) {
        this.monitors_ = monitors_;
    }

    /**
     * An empty list means all sensors. ApdmHDFMonitorGroup treats this the same as passing null
     * options.
     */
    public List<String> getSensors() {
        return this.sensors_;
    }

    public void setSensors(List<String> sensors_) {
        // The list is stored as given, not copied, so later changes by the caller affect the
        // export.
        this.sensors_ = sensors_;
    }

    public int getRowStride() {
        return this.rowStride_;
    }

    public void setRowStride(int rowStride_) {
        this.rowStride_ = rowStride_;
    }

    public int getStartRow() {
        return this.startRow_;
    }

    public void setStartRow(int startRow_) {
        this.startRow_ = startRow_;
    }

    public int getEndRow() {
        return this.endRow_;
    }

    public void setEndRow(int endRow_) {
        this.endRow_ = endRow_;
    }

	public int getDisplayWidth() {
		return displayWidth_;
	}

	public void setDisplayWidth(int displayWidth) {
		this.displayWidth_ = displayWidth;
	}
}
