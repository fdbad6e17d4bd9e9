package com.sun.mfwk.cmmnative.solaris.kstat;

import com.sun.mfwk.cmmnative.utils.HRTime;

import java.util.HashMap;

/* ------------------------------------------------------------------------ */
/** This class is just a Mapping Java representation of 
 *  C struct kstat_t 
 */
public class Kstat {
    
    /* ------------------------------------------------------------------------ */
    /** Constructor 
     * 
     * @param kctl        Internal native data
     * @param ksp         Internal native const
     */
    Kstat(long kctl, long ksp) {
        this.kctl = kctl;
        this.ksp = ksp;
        data = new HashMap();
        type = 1;
        _crtime = _snaptime = 0;
    }
    
    /* ------------------------------------------------------------------------ */
    /** Updates Kstat data state.
     * @return Status returned by the native read
     * @throws KstatReadException Will be thrown in case of error
     */
    public native int read() throws com.sun.mfwk.cmmnative.solaris.kstat.KstatReadException;
    
    /* ------------------------------------------------------------------------ */
    /** Gets HRTime 
     * @return Specifies time when the snapshot of kstat data was taken in 64 bits value 
     */
    public native HRTime getSnapTime();
    
    /* ------------------------------------------------------------------------ */
    /** Gets CreationTime 
     * @return Specifies time when this kstat was created.
     */
    public native HRTime getCreationTime();
    
    /* ------------------------------------------------------------------------ */
    /** Gets value
     * @param   name Value representation of an entry dt
     * @return  Value Value data of named kstat
     * @throws com.sun.mfwk.cmmnative.solaris.kstat.KstatTypeNotSupportedException
     */
    public native Object getValue(String name) throws com.sun.mfwk.cmmnative.solaris.kstat.KstatTypeNotSupportedException;
    
    /* ------------------------------------------------------------------------ */
    /** Gets value as String
     * @param name Value representation of en entry dt
     * @return Value Value data of name kstat as String
     * @throws com.sun.mfwk.cmmnative.solaris.kstat.KstatTypeNotSupportedException
     */
    public native String getStringValue(String name) throws com.sun.mfwk.cmmnative.solaris.kstat.KstatTypeNotSupportedException;
    
    /* ------------------------------------------------------------------------ */
    /** Adds new KstatObject data to hash
     * @param name KstatObject compared name
     * @param type KstatObject compared type
     * @param data KstatObject compared data
     */
    private void addObject(String name, int type, Object data) {
        this.data.put(name, new KstatObject(type, data));
    }
    
    /* ------------------------------------------------------------------------ */
    /** Adds new data to hash
     * @param name LongObject compared name
     * @param type LongObject compared type
     * @param data LongObject compared data
     */
    private void addLong(String name, int type, long data) {
        addObject(name, type, new Long(data));
    }
    
    /* ------------------------------------------------------------------------ */
    /** Adds KstatObject to hash
     * @param nread KstatObject field to add
     * @param nwritten KstatObject field to add
     * @param reads KstatObject field to add
     * @param writes KstatObject field to add
     * @param wtime KstatObject field to add
     * @param wlentime KstatObject field to add
     * @param wlastupdate KstatObject field to add
     * @param rtime KstatObject field to add
     * @param rlentime KstatObject field to add
     * @param rlastupdate KstatObject field to add
     * @param wcnt KstatObject field to add
     * @param rcnt KstatObject field to add
     */
    private void addIOData(long nread, long nwritten, 
    long reads, long writes, 
    long wtime, long wlentime, long wlastupdate, 
    long rtime, long rlentime, long rlastupdate, 
    long wcnt, long rcnt) {
        
        // data type codes: 4 is 64-bit unsigned, 2 is 32-bit unsigned
        addLong("nread", 4, nread);
        addLong("nwritten", 4, nwritten);
        addLong("reads", 2, reads);
        addLong("writes", 2,writes);
        addLong("wtime", 4,wtime);
        addLong("wlentime", 4,wlentime);
        addLong("wlastupdate", 4,wlastupdate);
        addLong("rtime", 4,rtime);
        addLong("rlentime", 4,rlentime);
        addLong("rlastupdate", 4,rlastupdate);
        addLong("wcnt", 2,wcnt);
        addLong("rcnt", 2,rcnt);
        
    }
    
    /* ------------------------------------------------------------------------ */
    /** Checks if a KstatObject exists
     * @param name KstatObject containing checked name
     * @return true if KstatObject exists
     */
    public boolean contains(String name) {
        return data.containsKey(name);
    }
    
    /* ------------------------------------------------------------------------ */
    /** Gets KstatObject data. Only retrieves the KstatObject data and not
     * the KstatObject itself.
     * @param name KstatObject containing checked name
     * @return kstatObject data
     */
    public Object getData(String name) {
        KstatObject obj = (KstatObject)data.get(name);
        if (obj != null)
            return obj.getData();
        else
            return null;
    }
    
    /* ------------------------------------------------------------------------ */
    /** Gets long value. Only retrieves the data value and not the
     * KstatObject itself.
     * @param name Kstat data name
     * @return Long data, or -1 if absent
     */
    public long longData(String name) {
        KstatObject obj = (KstatObject)data.get(name);
        if (obj != null) {
            Long value = (Long)obj.getData();
            if (value != null)
                return value.longValue();
        }
        return -1;
    }
    
    /* ------------------------------------------------------------------------ */
    /** Gets String value
     * @param name Kstat data name
     * @return Another KstatObject data
     */
    public String stringData(String name) {
        KstatObject obj = (KstatObject)data.get(name);
        if (obj != null)
            return (String)obj.getData();
        else
            return null;
    }
    
    /* ------------------------------------------------------------------------ */
    /** Sets type and times of this kstat
     * 
     * @param type Kstat type
     * @param crtime Creation Time
     * @param snaptime Snap Time
     */
    public void setInfo(int type, long crtime, long snaptime) {
        this.type = type;
        this._crtime = crtime;
        this._snaptime = snaptime;
    }
    
    /* ------------------------------------------------------------------------ */
    /**
     * @return Type of the object
     */
    public int getType() {
        return type;
    }
    
    /* ------------------------------------------------------------------------ */
    /**
     * @return Type of the object as a String
     *
     */
    public String getTypeAsString() {
        
        if (type == 0) {
            return "KSTAT_TYPE_RAW";
        } else {
            if (type == 1) {
                return "KSTAT_TYPE_NAMED";
            } else {
                if (type == 2) {
                    return "KSTAT_TYPE_INTR";
                } else {
                    if (type == 3) {
                        return "KSTAT_TYPE_IO";
                    } else {
                        if (type == 4) {
                            return "KSTAT_TYPE_TIMER";
                        } else {
                            return "UNKNOWN";
                        }
                    }
                }
            }
        }
    }
    
    /* ------------------------------------------------------------------------ */
    /**
     *@return Creation Time
     */
    public long getCrtime() {
        return _crtime;
    }
    
    /* ------------------------------------------------------------------------ */
    /**
     * @return Snap Time
     */
    public long getSnaptime() {
        return _snaptime;
    }
    
    /* ------------------------------------------------------------------------ */
    /**@return Object represented age : the snap time - the creation time ...
     */
    public long getAge() {
        return _snaptime - _crtime;
    }
    
    /* ------------------------------------------------------------------------ */
    /**
     * @return Age in seconds
     */
    public long getAgeInSeconds() {
        return getAge()/1000000000;
    }
    
    /* ------------------------------------------------------------------------ */
    /**
     * 
     *@return Long data represented as a String
     */
    public String getAgeAsString() {
        return Long.toString(getAgeInSeconds());
    }
    
    /* ------------------------------------------------------------------------ */
    /** Gets Hash data
     * @return HashMap that contains data collected
     */
    public HashMap getHash() {
        return data;
    }
    
    // ** INTERNAL FIELDS **//
    private HashMap data;
    private long kctl, ksp;
    
    private long _crtime;
    private long _snaptime;
    private int type;
    
}
