/*
 * Replaces the SWIG wrapper apdm_file_conversion_parameter_t with a proxy in which every factory,
 * pointer lookup, deletion and field accessor is forwarded to ApdmHardwareProxy.handle rather than
 * working on native memory. Each forward names the real SWIG class, the receiver (this for
 * instance methods, null for the static ones), the method name (null for the factory overloads),
 * the parameter types and the argument values. Getters read ProxyResult.returnValue and cast it to
 * the declared type, while setters ignore the result. The proxy holds no fields of its own, so any
 * value a setter stores lives behind the handler.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_file_conversion_parameter_t;
import com.zalrito.swig.apdm_orientation_model_t;
import com.zalrito.swig.apdm_progress_t;

import java.math.BigInteger;
import java.util.Arrays;

/**
  * This is a class proxy file for the SWIG class apdm_file_conversion_parameter_t.  In the proxy hardware mode proxy
  * versions of the class must be called, instead of the real SWIG object.
  */
public class apdm_file_conversion_parameter_t_ extends apdm_file_conversion_parameter_t implements ClassProxy
{

    /**
     * Factory for the no-argument SWIG constructor; a null receiver together with a null method
     * name is how these calls differ from getCPtr, which passes its name.
     */
    public static apdm_file_conversion_parameter_t __newInstance()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, null, null, Arrays.<Class<?>>asList(), Arrays.<Object>asList());
        return (apdm_file_conversion_parameter_t)proxyResult.returnValue;
    }

    /**
     * Factory for the (cPtr, cMemoryOwn) constructor; the primitive classes in the type list
     * record the exact signature even though the values themselves arrive boxed.
     */
    public static apdm_file_conversion_parameter_t __newInstance(long cPtr, boolean cMemoryOwn)
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object> asList((Comparable)cPtr, (Comparable)cMemoryOwn));
        return (apdm_file_conversion_parameter_t)proxyResult.returnValue;
    }

    public static long getCPtr(apdm_file_conversion_parameter_t obj)
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, null, "getCPtr", Arrays.<Class<?>>asList(apdm_file_conversion_parameter_t.class), Arrays.<Object> asList(obj));
        // Unboxing the Long means a missing return value surfaces here as NullPointerException
        // rather than as 0.
        return (Long)proxyResult.returnValue;
    }

    /**
     * Private, so the proxy cannot be created with new from other classes.
     */
    private apdm_file_conversion_parameter_t_()
    {
    }

    public void delete()
    {
        // Forwarded with this as receiver and empty lists; nothing is returned or read back.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "delete", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
    }

    public String[] getCalibration_files()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getCalibration_files", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // The array is cast as a whole, so the handler must return a String[] or null; an Object[]
        // that merely holds strings fails the cast.
        return (String[])proxyResult.returnValue;
    }

    public boolean getCompress()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getCompress", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // Boolean is unboxed to boolean, so a null return throws NullPointerException instead of
        // reading as false.
        return (Boolean)proxyResult.returnValue;
    }

    public char getCsv_delimiter()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getCsv_delimiter", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // The delimiter must come back as a Character; for a comma the handler has to return the
        // Character ',' rather than the String ",", which would throw ClassCastException.
        return (Character)proxyResult.returnValue;
    }

    public boolean getDechop_raw_magnetometer()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getDechop_raw_magnetometer", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public boolean getDisable_orientation()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getDisable_orientation", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public BigInteger  getEpoch_time_offset_us()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getEpoch_time_offset_us", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // Returned as BigInteger, so a null result reaches the caller instead of failing as the
        // primitive getters do.
        return (BigInteger)proxyResult.returnValue;
    }

    public String getFile_out()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getFile_out", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (String)proxyResult.returnValue;
    }

    public String[] getFiles_to_convert()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getFiles_to_convert", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // Has the same rule as getCalibration_files: the handler must supply a String[] or null.
        return (String[])proxyResult.returnValue;
    }

    public boolean getForce_create_h5_file()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getForce_create_h5_file", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public boolean getFormat_hdf()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getFormat_hdf", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public int getNFiles()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getNFiles", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // Needs exactly an Integer; a Long count, even a small one, fails the cast before
        // unboxing.
        return (Integer)proxyResult.returnValue;
    }

    public apdm_orientation_model_t getOrientation_model()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getOrientation_model", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // The cast accepts the SWIG orientation model type or any subclass of it, and null passes
        // through.
        return (apdm_orientation_model_t)proxyResult.returnValue;
    }

    public apdm_progress_t getProgress()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getProgress", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // The progress object follows the same rule: the SWIG type or a subclass passes the cast,
        // and null is returned as is.
        return (apdm_progress_t)proxyResult.returnValue;
    }

    public boolean getStore_all_sensors()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getStore_all_sensors", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public boolean getStore_filtered()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getStore_filtered", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public boolean getStore_raw()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getStore_raw", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public boolean getStore_si()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getStore_si", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public boolean getStore_unsynchronized()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getStore_unsynchronized", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Boolean)proxyResult.returnValue;
    }

    public BigInteger  getSync_end()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getSync_end", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (BigInteger)proxyResult.returnValue;
    }

    public BigInteger  getSync_start()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getSync_start", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // Sync start and end are read by separate calls, each returning a BigInteger that may be
        // null.
        return (BigInteger)proxyResult.returnValue;
    }

    public String getTimezone_string()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "getTimezone_string", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // A String cast, so a null timezone is returned to the caller without error.
        return (String)proxyResult.returnValue;
    }

    public void setCalibration_files(String[] calibration_files)
    {
        // The type list names String[].class so that the handler can match the array-taking
        // signature.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setCalibration_files", Arrays.<Class<?>>asList(String[].class), Arrays.<Object> asList(calibration_files));
    }

    @Override()
    public void setCompress(boolean compress)
    {
        // The Comparable cast boxes the flag to Boolean; setCompress(true) sends types [boolean]
        // and arguments [true].
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setCompress", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)compress));
    }

    public void setCsv_delimiter(char csv_delimiter)
    {
        // A char boxes to Character, which implements Comparable, so the cast compiles;
        // setCsv_delimiter(';') sends types [char] and arguments [';'].
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setCsv_delimiter", Arrays.<Class<?>>asList(char.class), Arrays.<Object> asList((Comparable)csv_delimiter));
    }

    public void setDechop_raw_magnetometer(boolean dechop_raw_magnetometer)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setDechop_raw_magnetometer", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)dechop_raw_magnetometer));
    }

    public void setDisable_orientation(boolean disable_orientation)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setDisable_orientation", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)disable_orientation));
    }

    public void setEpoch_time_offset_us(BigInteger  epoch_time_offset_us)
    {
        // BigInteger is already an object and already Comparable, so the cast changes nothing, and
        // a null offset is forwarded as a null argument.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setEpoch_time_offset_us", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object> asList((Comparable)epoch_time_offset_us));
    }

    @Override()
    public void setFile_out(String file_out)
    {
        // Strings go into the argument list without a cast; a null file_out becomes a null
        // element, which Arrays.asList accepts.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setFile_out", Arrays.<Class<?>>asList(String.class), Arrays.<Object> asList(file_out));
    }

    @Override()
    public void setFiles_to_convert(String[] files_to_convert)
    {
        // The type list holds String[].class, the same signature key that setCalibration_files
        // uses for its array.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setFiles_to_convert", Arrays.<Class<?>>asList(String[].class), Arrays.<Object> asList(files_to_convert));
    }

    public void setForce_create_h5_file(boolean force_create_h5_file)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setForce_create_h5_file", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)force_create_h5_file));
    }

    @Override()
    public void setFormat_hdf(boolean format_hdf)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setFormat_hdf", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)format_hdf));
    }

    @Override()
    public void setNFiles(int nFiles)
    {
        // setNFiles(3) sends types [int] and arguments [Integer 3]; the type list keeps int rather
        // than Integer so that the primitive signature is matched.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setNFiles", Arrays.<Class<?>>asList(int.class), Arrays.<Object> asList((Comparable)nFiles));
    }

    @Override()
    public void setOrientation_model(apdm_orientation_model_t orientation_model)
    {
        // The orientation model object is forwarded by reference as the single argument, typed by
        // its SWIG class in the type list.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setOrientation_model", Arrays.<Class<?>>asList(apdm_orientation_model_t.class), Arrays.<Object> asList(orientation_model));
    }

    @Override()
    public void setProgress(apdm_progress_t progress)
    {
        // The progress object is forwarded by reference, like the orientation model, with
        // apdm_progress_t.class as its declared type.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setProgress", Arrays.<Class<?>>asList(apdm_progress_t.class), Arrays.<Object> asList(progress));
    }

    public void setStore_all_sensors(boolean store_all_sensors)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setStore_all_sensors", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)store_all_sensors));
    }

    @Override()
    public void setStore_filtered(boolean store_filtered)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setStore_filtered", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)store_filtered));
    }

    @Override()
    public void setStore_raw(boolean store_raw)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setStore_raw", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)store_raw));
    }

    @Override()
    public void setStore_si(boolean store_si)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setStore_si", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)store_si));
    }

    @Override()
    public void setStore_unsynchronized(boolean store_unsynchronized)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setStore_unsynchronized", Arrays.<Class<?>>asList(boolean.class), Arrays.<Object> asList((Comparable)store_unsynchronized));
    }

    @Override()
    public void setSync_end(BigInteger  sync_end)
    {
        // Sync end and sync start are set by separate forwards; nothing in this proxy compares the
        // two values.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setSync_end", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object> asList((Comparable)sync_end));
    }

    @Override()
    public void setSync_start(BigInteger  sync_start)
    {
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setSync_start", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object> asList((Comparable)sync_start));
    }

    @Override()
    public void setTimezone_string(String timezone_string)
    {
        // The timezone is forwarded as a plain String; the proxy does no parsing or checking of
        // its content.
        ApdmHardwareProxy.handle(apdm_file_conversion_parameter_t.class, this, "setTimezone_string", Arrays.<Class<?>>asList(String.class), Arrays.<Object> asList(timezone_string));
    }

}
