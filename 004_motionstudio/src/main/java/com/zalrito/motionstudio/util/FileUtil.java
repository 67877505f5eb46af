package com.zalrito.motionstudio.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class FileUtil { 
	/**
	 * Each line is followed by the platform separator, including the last one. On an I/O error the
	 * stack trace is printed and whatever was read so far, possibly nothing, is returned.
	 */
	public static String readTextFile(File file) {
		StringBuilder contents = new StringBuilder();
		try {
			BufferedReader input =  new BufferedReader(new FileReader(file));
			try {
				String line = null; //not declared within while loop
				while (( line = input.readLine()) != null){
					contents.append(line);
					contents.append(System.getProperty("line.separator"));
				}
			}
			finally {
				input.close();
			}
		}
		catch (IOException e){
			e.printStackTrace();
		}
		return contents.toString();
	}
	
	public static boolean copy(File src, File dst) throws IOException {
		return copy(src, dst, false);
	}
	
	public static boolean copy(File src, File dst, boolean verify_checksum) throws IOException {
	   // An existing destination is left untouched and reported as a successful copy, even when
	   // verification was requested.
	   if(!dst.exists()){
		   InputStream in = new FileInputStream(src);
		   try {
		   OutputStream out = new FileOutputStream(dst);
		   try {
		    
		   // Transfer bytes from in to out
		   byte[] buf = new byte[1024];
		   int len;
		   while ((len = in.read(buf)) > 0) {
		       out.write(buf, 0, len);
		   }
		   } finally {
			   out.close();
		   }
		   } finally {
			   in.close();
		   }
		   // Both files are read again in full after the copy streams are closed.
		   if(verify_checksum ) {
			   long csSrc = getChecksumValue(src.getAbsolutePath());
			   long csDst = getChecksumValue(dst.getAbsolutePath());
			   if(csSrc != csDst)
				   return(false);
		   }
	   } 
	   return(true);
	}	   
	/**
	 * Copies src to dst as copy does, but first deletes an existing dst when overwrite is true.
	 */
	public static boolean copyFile(File src, File dst, boolean overwrite) throws IOException {
		return copyFile(src, dst, false, overwrite);
	}

	public static boolean copyFile(File src, File dst, boolean verifyChecksum, boolean overwrite) throws IOException {
		if (overwrite && dst.exists()) {
			if (!dst.delete()) {
				return false;
			}
		}
		return copy(src, dst, verifyChecksum);
	}

	/**
	 * Copies a folder with everything below it, or a single file, to dst.
	 */
	public static void copyFolder(File src, File dst, boolean overwrite) throws IOException {
		if (src.isDirectory()) {
			dst.mkdirs();
			for (File child : src.listFiles()) {
				copyFolder(child, new File(dst, child.getName()), overwrite);
			}
		} else {
			copyFile(src, dst, overwrite);
		}
	}

	/**
	 * Renames the file within its folder. An existing file of the new name is replaced only when
	 * overwrite is true; otherwise false is returned and nothing changes.
	 */
	public static boolean renameFile(File file, String newName, boolean overwrite) {
		File target = new File(file.getParentFile(), newName);
		if (target.exists()) {
			if (!overwrite || !target.delete()) {
				return false;
			}
		}
		return file.renameTo(target);
	}

	/**
	 * Computes the CRC32 of the whole file. On a read error it returns the checksum of the bytes
	 * read so far, which is 0 if none were read.
	 */
	public static long getChecksumValue(String path)  
	{
		Checksum checksum = new CRC32();	  
		
		 // now we get the checksum value 
		try {
		      BufferedInputStream in = new BufferedInputStream(new FileInputStream(path));
		      try {
		      
		      byte[] bytes = new byte[1024];  
		      int count = 0;  
		      while((count = in.read(bytes)) >= 0){  
		      checksum.update(bytes, 0, count);
		      }  
		      } finally {
		    	  in.close();
		      }
		} catch (IOException e) {
			e.printStackTrace();
		}
		return checksum.getValue();  
	} 
}
