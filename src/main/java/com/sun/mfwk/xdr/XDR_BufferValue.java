/*
 * Tagged value that can hold one of many kinds of data, from a boolean to arrays of strings or
 * compound values. The int type is written first and selects which single value field follows; all
 * other fields stay off the wire. xdrDecode reads the tag, then fills only the field for that
 * case, so a decoded object carries data in just one value field.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_BufferValue implements XdrAble {
    /**
     * Tag from 0 to 14 that picks the value field. A value outside that range matches no case, so
     * only the tag is written or read.
     */
    public int type;
    public boolean value_boolean;
    public byte value_int8;
    /**
     * Java has no unsigned types, so each unsigned field uses the same signed type as its signed
     * partner; for example, a uint32 whose bits are all ones is held as -1.
     */
    public byte value_uint8;
    public short value_int16;
    public short value_uint16;
    public int value_int32;
    public int value_uint32;
    public long value_int64;
    public long value_uint64;
    public float value_float;
    /**
     * Holds a LongDouble, written as one string under tag 13.
     */
    public LongDouble value_int128;
    public String value_string;
    public short [] value_short_array;
    public XDR_StringName [] value_string_array;
    public XDR_CompoundValue [] value_compoundArray;
    
    public XDR_BufferValue() {
    }

    public XDR_BufferValue(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeInt(type);
        // type selects which value field follows on the wire
        switch(type) {
        case 0: 
            xdr.xdrEncodeBoolean(value_boolean);
            break;
        // Tags 1 and 2 use the same byte call, and tags 3 and 5 the same short call, so each pair
        // differs only in which field holds the value.
        case 1:
            xdr.xdrEncodeByte(value_int8);
            break;
        case 2:
            xdr.xdrEncodeByte(value_uint8);
            break;
        case 3:
            xdr.xdrEncodeShort(value_int16);
            break;
        // Tag 4 is the short vector, placed between the int16 and uint16 tags; value_short_array
        // must be non-null.
        case 4:
            xdr.xdrEncodeShortVector(value_short_array);
            break;
        case 5:
            xdr.xdrEncodeShort(value_uint16);
            break;
        case 6:
            xdr.xdrEncodeInt(value_int32);
            break;
        case 7:
            xdr.xdrEncodeInt(value_uint32);
            break;
        case 8:
            xdr.xdrEncodeLong(value_int64);
            break;
        case 9:
            xdr.xdrEncodeLong(value_uint64);
            break;
        case 10:
            xdr.xdrEncodeFloat(value_float);
            break;
        case 11:
            xdr.xdrEncodeString(value_string);
            break;
        // Tags 12 and 14 write an int count and then each element; for example, two names give the
        // count 2 followed by the two encoded names.
        case 12:
        {
            int n = value_string_array.length;
            xdr.xdrEncodeInt(n);
            for (int i = 0; i < n; i++) {
                value_string_array[i].xdrEncode(xdr);
            }
        }
            break;
        case 13:
            value_int128.xdrEncode(xdr);
            break;
        case 14:
        {
            int n = value_compoundArray.length;
            xdr.xdrEncodeInt(n);
            for (int i = 0; i < n; i++) {
                value_compoundArray[i].xdrEncode(xdr);
            }
        }
            break;
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        // Fields not chosen by the tag are not cleared, so an object reused for decoding keeps
        // values from earlier decodes in them.
        type = xdr.xdrDecodeInt();
        // type selects which value field follows on the wire
        switch(type) {
        case 0: 
            value_boolean = xdr.xdrDecodeBoolean();
            break;
        case 1:
            value_int8 = xdr.xdrDecodeByte();
            break;
        case 2:
            value_uint8 = xdr.xdrDecodeByte();
            break;
        case 3:
            value_int16 = xdr.xdrDecodeShort();
            break;
        case 4:
            value_short_array = xdr.xdrDecodeShortVector();
            break;
        case 5:
            value_uint16 = xdr.xdrDecodeShort();
            break;
        case 6:
            value_int32 = xdr.xdrDecodeInt();
            break;
        case 7:
            value_uint32 = xdr.xdrDecodeInt();
            break;
        case 8:
            value_int64 = xdr.xdrDecodeLong();
            break;
        case 9:
            value_uint64 = xdr.xdrDecodeLong();
            break;
        case 10:
            value_float = xdr.xdrDecodeFloat();
            break;
        case 11:
            value_string = xdr.xdrDecodeString();
            break;
        case 12:
        {
            int s1 = xdr.xdrDecodeInt();
            // A negative count is rejected before any element is read; tag 14 below does the same.
            if (s1 < 0) {
                throw new OncRpcException("negative array length " + s1);
            }
            // Elements go into a list first and are copied into an array of exactly the decoded
            // size.
            List items = new ArrayList();
            for (int i = 0; i < s1; i++) {
                items.add(new XDR_StringName(xdr));
            }
            value_string_array = (XDR_StringName[])
                items.toArray(new XDR_StringName[items.size()]);
        }
            break;
        case 13:
            value_int128 = new LongDouble(xdr);
            break;
        case 14:
        {
            int s1 = xdr.xdrDecodeInt();
            if (s1 < 0) {
                throw new OncRpcException("negative array length " + s1);
            }
            List items = new ArrayList();
            for (int i = 0; i < s1; i++) {
                items.add(new XDR_CompoundValue(xdr));
            }
            value_compoundArray = (XDR_CompoundValue[])
                items.toArray(new XDR_CompoundValue[items.size()]);
        }
            break;
        }
    }
}
