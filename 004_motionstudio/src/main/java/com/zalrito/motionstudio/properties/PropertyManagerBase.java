/*
 * Keeps one lazily loaded Properties set per manager, with the subclass supplying the file path,
 * an ID used in the file header and log entries, and the defaults. Loads and saves go through a
 * static persistence delegate shared by every manager once one is set; otherwise the file at
 * getPropertiesFile is read and written with java.util.Properties, and the defaults stand in when
 * that file does not exist. getProperties caches the loaded set in a field, setters change only
 * that cached set until saveProperties writes it, and the typed getters parse its string values.
 */
package com.zalrito.motionstudio.properties;

import com.zalrito.common.util.PropertyPersistenceDelegate;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import org.eclipse.core.runtime.IStatus;

public abstract class PropertyManagerBase
{
    /**
     * Null until the first getProperties call, then the set that every getter and setter of this
     * instance reads and changes.
     */
    Properties properties;
    
    /**
     * Static, so one delegate serves every subclass; getInstallDirectory and getFilePathSeparator
     * call it with no null check.
     */
    private static PropertyPersistenceDelegate persistenceDelegate;
    
    abstract public String getPropertiesFile();
    abstract public String getPropertiesID();
    abstract protected Properties getDefaultProperties();
    
    /**
     * Once a delegate is set, every manager loads and saves through it.
     */
    public static void setPersistenceDelegate(PropertyPersistenceDelegate delegate)
    {
        persistenceDelegate = delegate;
    }
    
    /**
     * The defaults, for a persistence delegate outside this package.
     */
    public Properties getDefaults()
    {
        return getDefaultProperties();
    }
    
    public void saveProperties()
    {
        if (persistenceDelegate != null)
        {
            persistenceDelegate.saveProperties(this);
            return;
        }
        Properties properties = getProperties();
        OutputStream propertiesFile;
        try 
        {
            // Replaces the whole file with the cached set, using the ID in the header comment.
            propertiesFile = new FileOutputStream(getPropertiesFile());
            properties.store(propertiesFile, getPropertiesID() + " properties file");
            propertiesFile.close();
        } 
        catch (IOException e) 
        {
            System.out.println("I/O Exception.");
            LoggingUtil.logEntry(IStatus.ERROR, getPropertiesID(), "", e);
            // Logged first, then rethrown unchecked so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }                
    }

    public Properties loadProperties()
    {
        if (persistenceDelegate != null)
        {
            return persistenceDelegate.loadProperties(this);
        }
        Properties properties;
        File propsFile = new File(getPropertiesFile());
        // With no file on disk, the defaults object itself becomes the loaded set.
        if (propsFile.exists())
        {
            properties = new Properties();
            try
            {
                InputStream propsStream = new FileInputStream(getPropertiesFile());
                properties.load(propsStream);
                propsStream.close();
            }
            catch (IOException e)
            {
                System.out.println("I/O Exception.");
                LoggingUtil.logEntry(IStatus.ERROR, getPropertiesID(), "", e);
                // A failed read ends the process with exit status 0 rather than falling back to
                // defaults.
                System.exit(0);
            }
        }
        else
        {
            properties = getDefaultProperties();
        }
        return properties;
    }
    
    public Properties getProperties()
    {
        // Only the first call loads; later calls return the same object, so unsaved edits stay
        // visible.
        if (properties == null)
	        properties = loadProperties();
        return properties;
    }

    public String getPropertyValue(String key)
    {
        String value = getProperties().getProperty(key);
        // A missing key is filled from the defaults and stored in the cached set, so the next save
        // writes it. If the default is missing too, the assertion fails when assertions are
        // enabled; otherwise Properties rejects the null value with a NullPointerException.
        if (value == null)   // if value not found
        {        
        	Properties defaultProperties = getDefaultProperties();
            String defaultValue = defaultProperties.getProperty(key);
            assert (defaultValue != null);
            setPropertyValue(key, defaultValue);
            value = defaultValue;
        }
        return value;
    }

    public boolean getBooleanPropertyValue(String key)
    {
        // Only "true" in any letter case gives true, so "yes" or "1" read as false.
        return Boolean.parseBoolean(getPropertyValue(key));
    }

    public void setBooleanPropertyValue(String key, boolean value)
    {
        setPropertyValue(key, String.valueOf(value));
    }

    public int getIntegerPropertyValue(String key)
    {
        // Trimming lets " 42 " parse as 42; any non-numeric text throws NumberFormatException.
        return Integer.parseInt(getPropertyValue(key).trim());
    }

    /**
     * Comes from the persistence delegate, which must be set.
     */
    protected String getInstallDirectory()
    {
        return persistenceDelegate.getInstallDirectory();
    }

    /**
     * Comes from the persistence delegate, which must be set.
     */
    protected String getFilePathSeparator()
    {
        return persistenceDelegate.getFilePathSeparator();
    }

    public String getDefaultPropertyValue(String key)
    {
        Properties defaultProperties = getDefaultProperties();
        String defaultValue = defaultProperties.getProperty(key);
        assert (defaultValue != null);
        return defaultValue;
    }
    
    public void setPropertyValue(String key, String value)
    {
        getProperties().setProperty(key, value);
    }
    
    public void resetPropertyToDefault(String key)
    {
        String value = getDefaultPropertyValue(key);
        setPropertyValue(key, value);
    }

    
    /**
     * Case-sensitive search for the first exact match: {"low","high"} with "high" gives 1, and a
     * value not present, or null, gives -1.
     */
    public static int findIndex(String[] options, String value)
    {
        for(int i=0; i<options.length; i++)
        {
            if( options[i].equals(value) )
            {
                return i;
            }
        }
        return -1;
    }

}
