/*
 * Wraps an Android SoundPool: each sound is loaded under a string name or an int type, whose map
 * keeps the pool's sound ID, and plays at half volume on both speakers. create must run before
 * load, play, stop, pause or resume, since the pool starts null. While disabled, every play
 * returns -1 without sounding.
 */
package com.game;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Agf1Snd1 {
    boolean mbEnable = true;
    SoundPool mSp = null;
    HashMap<String, Integer> mIdByName = new HashMap<String, Integer>();
    HashMap<Integer, Integer> mIdByType = new HashMap<Integer, Integer>();
    
    public void create() {
    	// The pool plays up to five streams at once on the music stream.
    	mSp = new SoundPool( 5, AudioManager.STREAM_MUSIC, 0 );    	
    }
    public void load( String soundName,
    			Context context,
    			int resourcesId ) {
    	mIdByName.put( soundName,
    			mSp.load( context, resourcesId, 0 ) );
    }
    public void load( int type,
			Context context,
			int resourcesId ) {
    	mIdByType.put( type,
    			mSp.load( context, resourcesId, 0 ) );
	}
    public void setEnable( boolean b ) {
    	mbEnable = b;
    }
    public boolean isEnable() {
    	return mbEnable;
    }
    int play( String soundName,
    		float x, float y, float z
    		) {
        return play( soundName );
    	
    }
    public int play( String soundName  ) {
    	if( !mbEnable )
    		return -1;
    	
        // The name must have been loaded: a missing key gives null, and unboxing that throws
        // NullPointerException.
        return mSp.play( mIdByName.get(soundName),
        		0.5f, 0.5f, //左右スピーカー音量
        		0, //優先度
        		0, //ループ回数
        		1.0f //再生速度
        );
    }

    public int play( int type ) {
    	if( !mbEnable )
    		return -1;
    	
        return mSp.play( mIdByType.get(type),
        		0.5f, 0.5f, //左右スピーカー音量
        		0, //優先度
        		0, //ループ回数
        		1.0f //再生速度
        );
    }

    public int play( int type, int loopcnt ) {
    	if( !mbEnable )
    		return -1;
    	
        // Priority 1 ranks this above the priority-0 one-shots when streams run short, and a
        // loopcnt of -1 repeats until stopped.
        return mSp.play( mIdByType.get(type),
        		0.5f, 0.5f, //左右スピーカー音量
        		1, //優先度
        		loopcnt, //ループ回数
        		1.0f //再生速度
        );
    }
    
    void stop( int playidx ) {
    	mSp.stop( playidx );
    }
    void pause( int playidx ) {
    	mSp.pause( playidx );
    }
    void resume( int playidx ) {
    	mSp.resume( playidx );
    }
    public void release() {
        if( mSp != null )
        	mSp.release();
    	
    }
}
