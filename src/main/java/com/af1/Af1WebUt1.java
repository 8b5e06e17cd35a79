/*
 * Opens a stream to a URL. It returns null on a malformed URL or on any failure, and logs the
 * error under the tag "af1dbg". The caller reads and closes the returned stream.
 */
package com.af1;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class Af1WebUt1 
{
	public static InputStream urlToInputstream(String url1) 
	{
        InputStream is=null;
       
        try 
        {
            URL url = new URL(url1);
            is=url.openStream();
        } 
        catch (MalformedURLException e) 
        {
            Log.d("af1dbg","urlToInputstream::MalformedURLException e:"+e);
        } 
        catch (IOException e) 
        {
            Log.d("af1dbg","urlToInputstream::IOException e:"+e);
        }
        catch (Exception e) 
        {
            // On Android, opening a network stream on the main thread throws
            // NetworkOnMainThreadException. This catch turns that into a null return.
            Log.d("af1dbg","urlToInputstream::Exception e:"+e);
        }
        
        return is;
    }	
}
