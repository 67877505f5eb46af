/*
 * Builds the file system paths for analysis apps, monitor data and analysis output when the class
 * is first initialized. Each path joins the install directory or the working data directory with a
 * fixed folder name, so both directories must be resolvable by then.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.Activator;

import java.io.File;

public class AnalysisUtilRcp {

    public static String ANALYSIS_LIBRARY_PATH = Activator
            .getInstallDirectory() + "analysis2" + File.separator;
    public static String MONITOR_DATA_FOLDER = "monitorData";
    public static String DATA_FOLDER_PATH = WorkspaceUtil
            .getWorkingDataDirectoryAsFile().getPath() + File.separator
            + MONITOR_DATA_FOLDER;
    // location of analysis apps
    private static String ANALYSIS_APP_FOLDER = "analysis2";
    private static String ANALYSIS_OUTPUT_FOLDER = "analysis";
    /**
     * Unlike ANALYSIS_LIBRARY_PATH, no trailing separator is appended here.
     */
    public static String ANALYSIS_APPS_FOLDER_PATH = Activator
            .getInstallDirectory() + ANALYSIS_APP_FOLDER;
    // output location for analysis data in the working data directory
    public static String ANALYSIS_OUTPUT_FOLDER_PATH = WorkspaceUtil
            .getWorkingDataDirectoryAsFile().getPath() + File.separator
            + ANALYSIS_OUTPUT_FOLDER;
}
