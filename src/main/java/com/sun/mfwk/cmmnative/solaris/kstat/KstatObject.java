package com.sun.mfwk.cmmnative.solaris.kstat;

public final class KstatObject {
    /** Constructor 
     * 
     * @param       type data type
     * @param       data Object Value
     *  
     */
    public KstatObject(int type, Object data) {
        _type = type;
        _data = data;
    }

    /* ------------------------------------------------------------------------ */
    /**
     * @return Data type
     */
    public int getType() { return _type; }

    /* ------------------------------------------------------------------------ */
    /**
     * @return Value data
     */
    public Object getData() { return _data; }

    /* ------------------------------------------------------------------------ */
    /**
     * @return A string representation of data, in Java to be display
     */
    public String toString() {
        return _data.toString();
    }

    // ** INTERNAL FIELDS ** //
    private int _type;
    private Object _data;
    
}
