package com.zalrito.motionstudio.properties;

import com.zalrito.motionstudio.models.AccessPointConfiguration;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import org.eclipse.core.runtime.IStatus;

/**
 * Class for loading and saving access point sync configuration properties.
 */
public class AccessPointPropertyManager 
{
    
    static String propertiesPrefix = "./access_point.";
    static Properties properties = null;
    static String propertiesID = "com.zalrito.motionstudio";
    
    /**
     * {@link Properties} key for the sync input shape property.
     */
    public static String SYNC_INPUT_SHAPE = "sync_input_shape";
    
    /**
     * {@link Properties} key for the sync input trigger property.
     */
    public static String SYNC_INPUT_TRIGGER = "sync_input_trigger";
    
    
    /**
     * {@link Properties} key for the sync input active property.
     */
    public static String SYNC_INPUT_ACTIVE = "sync_input_active";
    
    /**
     * {@link Properties} key for the sync output shape property.
     */
    public static String SYNC_OUTPUT_SHAPE = "sync_output_shape";
    
    /**
     * {@link Properties} key for the sync output trigger property.
     */
    public static String SYNC_OUTPUT_TRIGGER = "sync_output_trigger";
    
    
    /**
     * {@link Properties} key for the sync output active property.
     */
    public static String SYNC_OUTPUT_ACTIVE = "sync_output_active";
    
    
    
    /**
     * Array of possible sync shape values.
     */
    public static String[] SYNC_SHAPE_OPTIONS = new String[] { "None", "Level", "Edge" };
    
    /**
     * Array of possible sync input trigger values.
     */
    public static String[] SYNC_INPUT_TRIGGER_OPTIONS = new String[] { "Both", "Start", "Stop", "None" };
    
    /**
     * Array of possible sync output trigger values.
     */
    public static String[] SYNC_OUTPUT_TRIGGER_OPTIONS = new String[] { "Both", "Start", "Stop" };
    
    /**
     * Array of possible sync active values.
     */
    public static String[] SYNC_ACTIVE_OPTIONS = new String[] { "Low", "High" };
    
    
    
    /**
     * Determines the index in the passed options array of the passed text string. Returns 0 if
     * the option is not found or if the passed string is null.
     * 
     * @param options The options array in which to search.
     * @param value The option string to search for.
     * @return The array index of the passed option string.
     */
    public static int findIndex(String[] options, String value)
    {
        // A null value matches nothing because equals(null) is false. A null options array throws.
        // For example, findIndex(SYNC_SHAPE_OPTIONS, "Edge") returns 2.
        for(int i = 0; i < options.length; i++)
            if (options[i].equals(value))
                return i;
        // Not found and null both return 0, which is also a valid index, so a caller cannot tell a
        // miss from a match on the first option.
        return 0;
    }
    

    private static Properties getDefaultProperties()
    {
        // Defaults are Shape "None", Trigger "Both" and Active "High" for both input and output.
        Properties properties = new Properties();
        properties.setProperty(SYNC_INPUT_SHAPE, SYNC_SHAPE_OPTIONS[0]);
        properties.setProperty(SYNC_INPUT_TRIGGER, SYNC_INPUT_TRIGGER_OPTIONS[0]);
        properties.setProperty(SYNC_INPUT_ACTIVE, SYNC_ACTIVE_OPTIONS[1]);
        properties.setProperty(SYNC_OUTPUT_SHAPE,  SYNC_SHAPE_OPTIONS[0] );
        properties.setProperty(SYNC_OUTPUT_TRIGGER, SYNC_INPUT_TRIGGER_OPTIONS[0] );
        properties.setProperty(SYNC_OUTPUT_ACTIVE,  SYNC_ACTIVE_OPTIONS[1] );
        return properties;
    }

    public static String getDefaultPropertyValue(String key){
        Properties defaultProperties = getDefaultProperties();
        String defaultValue = defaultProperties.getProperty(key);
        // The assert only runs when assertions are enabled with -ea. Otherwise an unknown key
        // returns null.
        assert(defaultValue != null);
        return defaultValue;
    }
    
    /**
     * There is no caching: every call reads the case's file again from disk, or falls back to
     * defaults if the file is absent.
     */
    private static Properties getProperties(String caseId)
    {
    	return loadProperties(caseId);
    }
    
    
    /**
     * A key missing from the stored file falls back to its default value. Keys must be one of the
     * six sync keys, because getDefaultPropertyValue has no default for any other key.
     */
    public static String getPropertyValue(String caseId, String key)
    {
    	String retval = getProperties(caseId).getProperty(key);
    	if (retval == null)
    	{
    		String defaultValue = getDefaultPropertyValue(key);
    		// Writes the default into the Properties object that getProperties built for this
    		// call. Nothing is stored to disk here; only saveProperties writes the file.
    		setPropertyValue(caseId, key, defaultValue);
    		retval = defaultValue;
    	}
    	return retval;
    }
    
    
    private static Properties loadProperties(String caseId)
    {
        Properties properties;

        // The path is the workspace path plus, for example, "./access_point.case1.properties" for
        // caseId "case1". The "./" stays inside the name, giving
        // "<workspace>/./access_point.case1.properties".
        File propsFile = new File( WorkspaceUtil.getWorkspacePath() + File.separator 
                + propertiesPrefix + caseId + ".properties" );
        
        // If no file exists for the case, the defaults are returned without creating a file.
        if( propsFile.exists() )
        {
            properties = new Properties();
            try
            {
                InputStream propsStream = new FileInputStream( propsFile );
                properties.load( propsStream );
                propsStream.close();
            }
            catch( IOException e )
            {
                // After logging the error, the default properties are used.
                System.out.println( "I/O Exception." );
                LoggingUtil.logEntry( IStatus.ERROR, "com.zalrito.motionstudio", "", e );
                properties = getDefaultProperties();
            }
        }
        else
        {
            properties = getDefaultProperties();
        }
        return properties;
    }
    
    /**
     * Store the access point properties for a given case ID in the workspace folder.
     * 
     * @param caseId The case ID for which the configuration properties are saved. 
     * @param config The access point configuration in use at the time of save.
     */
    public static void saveProperties(String caseId, AccessPointConfiguration config)
    {
    
        // Replaces the whole file with exactly these six keys. A getter that returns null makes
        // setProperty throw a NullPointerException, because Properties does not accept null
        // values.
        Properties properties = new Properties();
        properties.setProperty(SYNC_INPUT_SHAPE, config.getSyncInputShape());
        properties.setProperty(SYNC_INPUT_TRIGGER, config.getSyncInputTrigger());
        properties.setProperty(SYNC_INPUT_ACTIVE, config.getSyncInputActive());
        properties.setProperty(SYNC_OUTPUT_SHAPE, config.getSyncOutputShape());
        properties.setProperty(SYNC_OUTPUT_TRIGGER, config.getSyncOutputTrigger());
        properties.setProperty(SYNC_OUTPUT_ACTIVE, config.getSyncOutputActive());
        
        try
        {
            // Must build the same path as loadProperties, or saved settings will not be found on
            // the next read.
            OutputStream propertiesFile = new FileOutputStream(WorkspaceUtil.getWorkspacePath()
                    + File.separator + propertiesPrefix + caseId + ".properties");
            properties.store(propertiesFile, "Motion Studio Access Point Properties File");
            propertiesFile.close();
        }
        catch(IOException e)
        {
            System.out.println("I/O Exception.");
            LoggingUtil.logEntry(IStatus.ERROR, propertiesID, "", e);
        }
    }
    
    /**
     * The value is set on a freshly loaded Properties instance and is not written to disk.
     */
    public static void setPropertyValue(String caseId, String key, String newValue){
        getProperties(caseId).setProperty(key, newValue);
    }


    public AccessPointPropertyManager()
    {
        super();
    }

}
