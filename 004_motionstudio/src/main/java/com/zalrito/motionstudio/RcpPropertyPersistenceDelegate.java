/*
 * Supplies the desktop-specific pieces that the inherited property persistence logic relies on:
 * the platform file separator, the install and workspace directories, and reading and writing a
 * property manager's file with java.util.Properties. Loading and saving both take the file path
 * and the ID from the manager passed in. The ID is used for log entries and for the saved file's
 * header, so the manager must already know its properties file before either call.
 */
package com.zalrito.motionstudio;

import com.zalrito.motionstudio.properties.PropertyManagerBase;
import com.zalrito.common.util.PropertyPersistenceDelegate;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.eclipse.core.runtime.IStatus;

public class RcpPropertyPersistenceDelegate extends PropertyPersistenceDelegate
{

    public String getFilePathSeparator()
    {
        return File.separator;
    }

    public String getInstallDirectory()
    {
        return Activator.getInstallDirectory();
    }

    public String getWorkspacePath()
    {
        return WorkspaceUtil.getWorkspacePath();
    }

    /**
     * Returns the file's contents when the file exists, and otherwise the result of
     * getDefaultProperties without creating the file. On a read error it logs under the manager's
     * properties ID and then ends the process with System.exit(0), so a partly loaded object is
     * never returned.
     */
    public Properties loadProperties(PropertyManagerBase propertyManager)
    {
        Properties properties = null;
        File propsFile = new File(propertyManager.getPropertiesFile());
        if (propsFile.exists())
        {
            properties = new Properties();
            try
            {
                InputStream propsStream = new FileInputStream(propertyManager.getPropertiesFile());
                properties.load(propsStream);
                propsStream.close();
            } catch (IOException e)
            {
                System.out.println("I/O Exception.");
                LoggingUtil.logEntry(IStatus.ERROR, propertyManager.getPropertiesID(), "", e);
                System.exit(0);
            }
        } else
        {
            // A missing file is not an error here; defaults come from the inherited
            // getDefaultProperties.
            properties = getDefaultProperties(propertyManager);
        }
        return properties;
    }

    /**
     * Overwrites the whole properties file with the manager's current properties and puts the
     * properties ID in the header comment. Any I/O error is logged and thrown as an
     * UncheckedIOException.
     */
    public void saveProperties(PropertyManagerBase propertyManager)
    {
        Properties properties = propertyManager.getProperties();
        try
        {
            OutputStream propertiesFileOutputStream = new FileOutputStream(
                    propertyManager.getPropertiesFile());
            // Properties.store writes a '#' header line such as "ID properties file", then a
            // timestamp comment, then one escaped key=value line per entry.
            properties.store(propertiesFileOutputStream, propertyManager.getPropertiesID()
                    + " properties file");
            propertiesFileOutputStream.close();
        } catch (IOException e)
        {
            System.out.println("I/O Exception.");
            LoggingUtil.logEntry(IStatus.ERROR, propertyManager.getPropertiesID(), "", e);
            throw new UncheckedIOException(e);
        }
    }

}
