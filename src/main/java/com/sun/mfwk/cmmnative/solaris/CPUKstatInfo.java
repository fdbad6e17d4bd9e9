package com.sun.mfwk.cmmnative.solaris;

import com.sun.mfwk.cmmnative.solaris.kstat.Kstat;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatCtl;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatException;

/**
 * Reader of one named kstat of one processor, cpu:&lt;cpuId&gt;:&lt;name&gt;. refresh()
 * reads the kstat again; value() returns a counter of the last read, or -1 when
 * the kstat could not be read.
 */
class CPUKstatInfo {

    private final int cpuId;
    private final String name;
    private KstatCtl kc;
    private Kstat ks;

    CPUKstatInfo(int cpuId, String name) {
        this.cpuId = cpuId;
        this.name = name;
        try {
            kc = new KstatCtl();
        } catch (KstatException ke) {
            kc = null;
        }
        refresh();
    }

    /** Reads the kstat of the processor again. */
    public void refresh() {
        if (kc == null) return;
        try {
            kc.chainUpdate();
            ks = kc.lookup("cpu", cpuId, name);
            if (ks != null) ks.read();
        } catch (KstatException ke) {
            ks = null;
        }
    }

    protected long value(String counter) {
        Object v = (ks == null) ? null : ks.getData(counter);
        return (v instanceof Number) ? ((Number) v).longValue() : -1;
    }
}
