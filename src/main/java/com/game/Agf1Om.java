/*
 * Stores objects in a Vector indexed by slot number (roi), where null entries are empty slots.
 * objAllocated checks range and non-null, and objExist also needs the object's condition at
 * Allocated or above. framemove steps each non-null object, whatever its condition, over a copy
 * made by scObj.
 */
package com.game;

import java.util.Vector;

public class Agf1Om {
	public Vector<Agf1Obj> mOs = new Vector<Agf1Obj>();

	Agf1Rgv mRegistry;
	
	public Agf1Om( Agf1Rgv registry ) {
		mRegistry = registry;
	}
	public boolean objAllocated( int roi ) {
		return roi >= 0 && roi < mOs.size()
				&& mOs.get(roi) != null;
	}
	public boolean objExist( int roi ) {
		if( !objAllocated(roi) ){
			return false;
		}
		return objGet( roi ).isExist();
	}
	public boolean isObjExist( int roi ) {
		return objExist( roi );
	}
	/**
	 * There is no range check, so an index outside the Vector makes get throw.
	 */
	public Agf1Obj getObj( int roi ) {
		return mOs.get(roi);
	}
	public Agf1Obj objGet( int roi ) {
		return mOs.get(roi);
	}
	public Agf1Obj objGet( final Agf1Obj oref ) {
		return oref;
	}
	public void objAddEvt( Agf1Obj o ) {
	}
	public void objSubEvt( Agf1Obj o ) {
	}
	public void objXyChgEvt( Agf1Obj o, int ox, int oy ) {
	}
	public void objRwhChgEvt( Agf1Obj o, int orw, int orh ) {
	}
	public Vector<Agf1Obj> scObj() {
		Vector<Agf1Obj> os = new Vector<Agf1Obj>();
		for( Agf1Obj o : mOs ) {
			if( o == null ) {
				continue;
			}
			os.add( o );
		}
		return os;
	}
	public void framemove(float fEt) {
		Vector<Agf1Obj> os = scObj();
		for( Agf1Obj o : os ) {
			o.framemove(fEt);
		}
	}
}
