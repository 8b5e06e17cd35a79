/*
 * Static helpers that copy data between files, streams, byte arrays and app-private storage. Most
 * helpers report failure as false or null instead of throwing. The copy helpers all funnel through
 * inputstreamToBytearrayoutputstream, which reads a whole stream into memory.
 */
package com.af1;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.Vector;

public class Af1FileUt1 {
	
	public static String getExternalstorePath()
	{
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	public final static int mgDefReadBuf=65535;	
	
	/**
	 * Returns the absolute path of a file in the app's private file directory, or "" if that file
	 * does not exist.
	 */
	public static String getAbsolutePath(Context context, String fn1) {
        File file=context.getFileStreamPath(fn1);
        return (file.exists()?file.getAbsolutePath():"");
    }
	
	public static boolean stringtofile(Context ctt, String string, String filename)
	{
		boolean r=true;
		// Private mode replaces an existing file, not appends to it. The text uses the platform
		// default charset.
		try (OutputStreamWriter out = new OutputStreamWriter(ctt.openFileOutput(filename, Context.MODE_PRIVATE)))
		{
		    out.write(string);
		} 
		catch (FileNotFoundException e)
		{
			r=false;
		}
		catch (IOException e)
		{
		   r=false;
		}
		
		return r;
	}
	
	/**
	 * Returns null if the file cannot be opened for writing. The caller owns the stream and must
	 * close it.
	 */
	public static FileOutputStream filenameToOutputstream(String fn) {
		FileOutputStream fo=null;
		
		try {
			fo=new FileOutputStream(fn);
		} catch (FileNotFoundException e) {}
		catch (Exception e){}
		
		return fo;
	}
	
	/**
	 * Returns null if the file cannot be opened, for example when it is missing. The caller closes
	 * the stream.
	 */
	public static FileInputStream filenameToInputstream(String fn) {
		FileInputStream fi=null;
		
		try {
			fi=new FileInputStream(fn);
		} catch (FileNotFoundException e) {}
		catch (Exception e){}
		
		return fi;
	}

	
	/**
	 * Overwrites wfn with the bytes. It returns false on any exception.
	 */
	public static boolean bytesToFile(byte[] bs, String wfn) {
		boolean r=true;
		
		try (FileOutputStream fo=new FileOutputStream(wfn)) {
			fo.write(bs);
			fo.flush();
		} catch (FileNotFoundException e){
			r=false;}
		catch (Exception e){
			r=false;}
		
		
		return r;
	}
	
	public static ByteArrayOutputStream inputstreamToBytearrayoutputstream(InputStream is) {
		return inputstreamToBytearrayoutputstream(is,mgDefReadBuf);
	}
	/**
	 * Reads until read() returns -1 and appends each chunk. An IOException ends the loop early,
	 * and only the bytes read so far are returned.
	 */
	public static ByteArrayOutputStream inputstreamToBytearrayoutputstream(InputStream is,int readbuffersize) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[readbuffersize];
		try {
			for(;;)
			{
				int r=is.read(buffer);
				if(r==(-1))
					break;
				baos.write(buffer, 0, r);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return baos;
	}
	
	public static boolean inputstreamToFile(InputStream is, String wfn) {
		return inputstreamToFile(is,mgDefReadBuf,wfn);
	}
	public static boolean inputstreamToFile(InputStream is, int readbuffersize, String wfn) {
		boolean r=false;
		try (FileOutputStream fo=new FileOutputStream(wfn)) {
			// A buffer size of 1 or less copies one byte at a time. Any larger size first collects
			// the whole stream in memory and then writes it out in one go.
			if(readbuffersize<=1)
			{
				for(;;)
				{
					int c=is.read();
					if(c==(-1))
						break;
					fo.write(c);
				}
			}
			else
			{
				ByteArrayOutputStream baos=inputstreamToBytearrayoutputstream(is,readbuffersize);
				baos.writeTo(fo);				
			}
			
			fo.flush();
			
			// This is reached only if both writing and flushing succeeded. Exceptions leave r
			// false.
			r=true;
		} catch (FileNotFoundException e){
			r=false;	
		}
		catch(Exception e) {
			r=false;	
		}
		return r;
	}
	
	/**
	 * Returns null when the file cannot be opened. Otherwise it returns the whole content, which
	 * is empty for an empty file.
	 */
	public static byte[] fileToBytes(String rfn) {		
		InputStream is=filenameToInputstream(rfn);
		if(is==null)
			return null;
		ByteArrayOutputStream bao=inputstreamToBytearrayoutputstream(is);
		try { is.close(); } catch (IOException e) {}
		return bao.toByteArray();
	}	
	
	/**
	 * Copies rfn to wfn using the default buffer size. A missing source returns false before wfn
	 * is opened.
	 */
	public static boolean fileToFile1(String rfn, String wfn) {
		boolean r=false;
		
		try {
			File rf=new File(rfn);
			FileInputStream fi=new FileInputStream(rf);
			r=inputstreamToFile(fi, wfn);
			fi.close();
		} catch (FileNotFoundException e){
			r=false;}
		catch (Exception e){
			r=false;}
		
		return r;
	}
	
	
	/**
	 * FileWriter with append true adds to the end of an existing file or creates a new one. It
	 * returns null on failure, and the caller must close the writer.
	 */
	public static BufferedWriter fileappendmode1(String fn)
	{
		BufferedWriter fbw=null;
		
		try {
			fbw=new BufferedWriter(new FileWriter(fn, true));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return fbw;
	}
	
			
	public static RandomAccessFile randomaccessfile1(String fn) {
		RandomAccessFile r=null;
		
		try
		{
			// Mode "rw" creates the file if it is absent. It returns null when the file cannot be
			// opened.
			r=new RandomAccessFile(fn, "rw");
		}
		catch(IOException e) {}
		
		return r;
	}
	/**
	 * Returns only the names, not the paths, of the entries in path1. The result is an empty
	 * Vector when path1 is not a readable directory, because listFiles then returns null.
	 */
	public static Vector<String>listsFromPath(String path1)
	{
		Vector<String> fs=new Vector<String>();
		File f=new File(path1);
		File[] flist = f.listFiles();	// 파일리스트를 가져옴.
		if(flist!=null)
		{
			for(int i=0;i<flist.length;i++)
			{
				String filename=flist[i].getName();
				fs.add(filename);				
			}
		}
		return fs;
	}
}
