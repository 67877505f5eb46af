/*
 * Converts a group of APDM sensor recordings into one HDF output through the native apdm_
 * bindings, and works out the sync window for such a group. getStartAndEndTimes sorts and
 * date-filters the files, then takes sync values from one file's own dates or asks the native
 * library for the first and last samples common to all files. It scales those samples according to
 * the format that getFileFormat reports. getNewFilesAvailableOnSensors picks sensor files that are
 * neither copied nor marked deleted in the import folder.
 */
package com.zalrito.motionstudio.util;

import cc.alcina.framework.common.client.util.DatePair;

import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.models.ApdmFileUtil;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.apdm_file_conversion_parameter_t;
import com.zalrito.swig.apdm_orientation_model_t;
import com.zalrito.swig.apdm_progress_t;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

public class ApdmFileImportUtil {

    /**
     * Summarizes the mix of recording formats in a file list; NIETHER is returned only for an
     * empty list.
     */
    public enum FileFormatState {
        V1, V2, BOTH, NIETHER
    };

    /**
     * Fills a native conversion parameter struct from the arguments, runs the conversion and
     * returns the native status code unchanged, so callers must check it themselves.
     */
    public static int convertApdmFiles( String[] importGroup,
            BigInteger startSync, BigInteger endSync,
            String destinationFolderPath, String destinationFilePath,
            boolean storeRaw, boolean includeSIData, boolean includeFilteredData,
            boolean compress, boolean unsynchronized,
            apdm_progress_t progress ) {

        // mkdirs returns false rather than throwing when it fails, and the assert below only runs
        // with assertions enabled, so a missing folder is not reported here.
        new File( destinationFolderPath ).mkdirs();

        assert ( new File( destinationFolderPath ).exists() );

        apdm_file_conversion_parameter_t conversionParameters = new apdm_file_conversion_parameter_t();
        apdm_.apdm_initialize_file_conversion_parameters(
                conversionParameters );
        conversionParameters.setFiles_to_convert( importGroup );
        conversionParameters.setNFiles( importGroup.length  );
        conversionParameters.setFile_out( destinationFilePath );
        conversionParameters.setStore_raw( storeRaw);
        conversionParameters.setStore_si( includeSIData );
        conversionParameters.setStore_filtered( includeFilteredData );
        conversionParameters.setFormat_hdf( true );
        conversionParameters.setCompress( compress );
        conversionParameters.setProgress( null );
        conversionParameters.setSync_start( startSync );
        conversionParameters.setSync_end( endSync );
        conversionParameters.setStore_unsynchronized( unsynchronized );
        conversionParameters.setProgress( progress );

        String timeZoneId = TimeZone.getDefault().getID();
        conversionParameters.setTimezone_string( timeZoneId );
        conversionParameters.setOrientation_model(apdm_orientation_model_t.APDM_ORIENTATION_MODEL_AUTO_SELECT);

        // The parameters are released right after the call and before the status is returned,
        // whatever r is.
        int r = apdm_.apdm_process_raw3( conversionParameters );
        apdm_.apdm_release_conversion_parameters( conversionParameters );

        return r;
    }

    public static FileFormatState getFileFormat( List<ApdmFile> apdmFiles ) {
        if ( apdmFiles.size() == 0 ) {
            return FileFormatState.NIETHER;
        }

        // A file counts as V2 when isV2() is true and as V1 otherwise; for example two V1 files
        // and one V2 file give BOTH.
        int nV1 = 0;
        int nV2 = 0;
        for ( ApdmFile file : apdmFiles ) {
            if ( file.isV2() ) {
                nV2 += 1;
            } else {
                nV1 += 1;
            }
        }

        if ( nV1 > 0 && nV2 > 0 ) {
            return FileFormatState.BOTH;
        } else if ( nV1 > 0
                && nV2 == 0 ) {
            return FileFormatState.V1;
        } else {
            return FileFormatState.V2;
        }
    }

    /**
     * Keeps the sensor files that have neither a copy nor a deletion marker in the import folder
     * under the install directory.
     */
    public static List<ApdmFile> getNewFilesAvailableOnSensors( File apdmDrive ) {

        String importPath = Activator.getInstallDirectory() + "import";
        List<ApdmFile> filesOnSensor = ApdmFileUtil.getApdmFilesFromFolder(apdmDrive,false,null);
        List<ApdmFile> newFiles = filesOnSensor.stream()
                .filter(d ->
                {
                   File dest = new File( importPath + File.separator + d.getName() );
                   // The marker name drops the last four characters of the file name and appends
                   // "deleted", so rec1.apdm maps to rec1.deleted.
                   File deletedDest = new File( importPath + File.separator + d.getName().substring( 0, d.getName().length()-4) + "deleted" );
                   if(!dest.exists() && !deletedDest.exists()){
                       return true;
                   }
                   return false;
                }).collect(Collectors.toList());
        return newFiles;
    }

    /**
     * Sorts the caller's list in place, newest start date first, before filtering, and filesIn
     * later follows that order.
     */
    public static StartAndEndTimes getStartAndEndTimes( List<ApdmFile> apdmFiles ) {

        StartAndEndTimes times = new StartAndEndTimes();

        Comparator<ApdmFile> comparator =
                Comparator.comparing( ApdmFile::getStartDate );
        Collections.sort( apdmFiles, comparator.reversed() );

        List<ApdmFile> filteredFiles = new ArrayList<>();
        // Filter out files with implausibly old start dates
        Calendar cal = Calendar.getInstance();
        // The cutoff is the current date and time with only the year changed to 1871, so a file
        // starting on or before that moment is dropped.
        cal.set(Calendar.YEAR, 1871);
        Date cutoff = cal.getTime();

        for ( ApdmFile apdmFile : apdmFiles ) {
            if ( apdmFile.getStartDate().after( cutoff ) ) {
                filteredFiles.add( apdmFile );
            }
        }

        int nFiles = filteredFiles.size();
        // None of the files passed the date filter
        if ( nFiles == 0 ) {
            // times is returned as constructed, with no sync or epoch values set.
            return times;
        }

        BigInteger[] firstSample = new BigInteger[1];
        BigInteger[] lastSample = new BigInteger[1];

        String[] filesIn = new String[nFiles];
        for ( int i = 0; i < nFiles; i++ ) {
            filesIn[i] = filteredFiles.get( i ).getAbsolutePath();
        }

        // If only one file, don't need to check for first and last common
        // samples
        if ( nFiles == 1 ) {
            ApdmFile file = filteredFiles.get( 0 );
            // Sync values here are epoch milliseconds times 2.56, truncated to a long; a start at
            // 1,000 ms gives 2560.
            times.setStartSync( new BigInteger( String
                    .valueOf( ( long ) ( file.getStartDate().getTime() * 2.56 ) ) ) );
            times.setEndSync( new BigInteger( String
                    .valueOf( ( long ) ( file.getEndDate().getTime() * 2.56 ) ) ) );
            times.setStartEpoch( file.getStartDate().getTime() );
            times.setEndEpoch( file.getEndDate().getTime() );

            return times;
        }

        // If there's no overlap, don't try to do the first and last common
        // sample search. Set the sync points to zero instead
        DatePair overlapTimes =
                ApdmFile.getOverlapTimes( filteredFiles );
        // Without an overlap there is no common sample to find, so both sync values become zero
        // and the epochs stay unset.
        if ( overlapTimes == null ){
            times.setStartSync( new BigInteger("0") );
            times.setEndSync( new BigInteger("0") );
            return times;
        }

        // If there is more than one actigraphy recording, skip the common
        // sample search
        if( filteredFiles.stream().filter( f -> f.isActigraphyRecording() ).count() > 1 ) {
            // More than one actigraphy recording also ends here with zero sync values, before any
            // native search.
            times.setStartSync( new BigInteger("0") );
            times.setEndSync( new BigInteger("0") );
            return times; 
        }

        int r;
        // The search first runs with useSyncLoc set to 1. A non-zero status logs a warning and
        // retries with 0, and only a second failure gives zero sync values.
        int useSyncLoc = 1;
        r = apdm_.apdm_find_first_and_last_common_samples( filesIn, nFiles,
                firstSample, lastSample, useSyncLoc );
        if ( r != 0 ) {
            Log.getInstance()
                    .logWarning( "Bad status parsing logged recordings with syncLoc set: "
                            + r + "  "
                            + APDM_Status.swigToEnum( r ) );
            useSyncLoc = 0;
            r = apdm_.apdm_find_first_and_last_common_samples(
                    filesIn, nFiles, firstSample, lastSample,
                    useSyncLoc );
            if ( r != 0 ) {
                Log.getInstance()
                        .logError( "Bad status parsing logged recordings with syncLoc unset: "
                                + r + "  "
                                + APDM_Status.swigToEnum( r ) );
                times.setStartSync( new BigInteger("0") );
                times.setEndSync( new BigInteger("0") );
                return times;
            }
        }

        // The filtered list is never empty here, so getFileFormat returns V1, V2 or BOTH; only an
        // all-V2 set takes this branch, and BOTH goes through the V1 path.
        if ( getFileFormat( filteredFiles ) == FileFormatState.V2 ) {
            // For V2, samples divided by 1000 give epoch milliseconds, and the sync value is that
            // times 2.56. So 1,000,000 gives epoch 1000 and sync 2560, the same scale as the
            // single-file case.
            times.setStartSync( new BigInteger( String
                    .valueOf( ( long ) ( Double
                            .valueOf( firstSample[0].longValue() )
                            * 2.56 / 1000.0 ) ) ) );
            times.setEndSync( new BigInteger( String
                    .valueOf( ( long ) ( Double
                            .valueOf( lastSample[0].longValue() )
                            * 2.56 / 1000.0 ) ) ) );
            times.setStartEpoch( ( long ) ( Double
                    .valueOf( firstSample[0].longValue() ) / 1e3 ) );
            times.setEndEpoch( ( long ) ( Double
                    .valueOf( lastSample[0].longValue() ) / 1e3 ) );
        } else {
            // Otherwise the samples are the sync values themselves, and the native library maps
            // them to epoch milliseconds.
            times.setStartSync( firstSample[0] );
            times.setEndSync( lastSample[0] );
            times.setStartEpoch( apdm_.apdm_epoch_access_point_to_epoch_millisecond( times.getStartSync() ).longValue() );
            times.setEndEpoch( apdm_.apdm_epoch_access_point_to_epoch_millisecond( times.getEndSync() ).longValue() );
        }

        return times;
    }

}
