/*
 * Reads /proc/cpuinfo when the class is loaded and keeps one row of raw text values per processor
 * in a static table, which every getter reads by processor index. load fills the table and sets
 * procID to the last filled row. The getters treat any index above procID as absent and answer
 * with a default: null, -1, false or "no". Numeric getters parse the stored text on each call.
 * toString and main only walk the same static state, so creating an instance reads nothing new.
 */
package com.sun.mfwk.cmmnative.linux;

import com.sun.mfwk.cmmnative.utils.Utils;

/*
 * Utility to get information about the CPU via /proc/cpuinfo linux file.
 */
public class LxCpuInfo {
    /**
     * Column indexes into each row of res; the row width of 26 in load must stay one more than the
     * highest index, RUNQUEUE.
     */
    private static final int PROCID = 0;
    private static final int VENDOR = 1;
    private static final int FAMILY = 2;
    private static final int MODEL = 3;
    private static final int MODELNAME = 4;
    private static final int STEPPING = 5;
    private static final int CPUMHZ = 6;
    private static final int CACHE_SIZE = 7;
    private static final int FPU = 8;
    private static final int FPU_EX = 9;
    private static final int CPUID = 10;
    private static final int WP = 11;
    private static final int FLAGS = 12;
    private static final int BOGOMIPS = 13;
    private static final int TLB_SIZE = 14;
    private static final int CLFLUSH = 15;
    private static final int CACHE_ALIGN = 16;
    private static final int ADDR_SIZE = 17;
    private static final int POWER = 18;
    private static final int PHYS_ID = 19;
    private static final int SIBLINGS = 20;
    private static final int COMA_BUG = 21;
    private static final int FDIV_BUG = 22;
    private static final int HLT_BUG = 23;
    private static final int F00F_BUG = 24;
    private static final int RUNQUEUE = 25;

    /**
     * Rows of raw cpuinfo values, indexed first by processor and then by the column constants;
     * null until load runs, and replaced by a new table on each load.
     */
    private static String[][] res = null;
    /**
     * Index of the last filled row of res, or -1 when no processor entry was read; every getter
     * compares its argument against it before touching res.
     */
    private static int procID = -1;

    static {
        // Runs load at class initialization, so the table is filled before any static getter,
        // toString or main can use it.
        load();
    }

    /** Method to get the cpu informations */
    public static String[][] load() {
        // Treats the token list as key followed by value: whenever a token matches a known key,
        // the token right after it is stored in the current processor's row. A "processor" key
        // opens the next row, and all later keys go into that row until the next "processor" key.
        // Calling load again resets procID and builds a new table in place of the old one.
        String buggy = "";
        String os = null;
        int j = 0;
        procID = -1;
        // The content is split with colon and newline as delimiters, and the loop below relies on
        // each key being followed by its value as the next token.
        String cpuinfocontent = Utils.openFile("/proc", "cpuinfo");
        String procinfo[] = Utils.listOfTokens(cpuinfocontent, ":\n");
        // one row per "processor" entry: the JVM may be given fewer CPUs than the machine has
        int nbProc = 0;
        for (int i = 0; i < procinfo.length; i++) {
            if (procinfo[i].equals("processor")) {
                nbProc++;
            }
        }
        // Rows are sized to the larger of the counted entries and the JVM's processor count, so 4
        // entries with 2 available processors give 4 rows; rows past procID stay null and the
        // getters never reach them.
        res = new String[Math.max(nbProc, Runtime.getRuntime().availableProcessors())][26];
        // Stops one short of the end so the value read at j + 1 is always inside the array; a key
        // in the very last token gets no value.
        while (j < procinfo.length - 1) {
            if (procinfo[j].equals("processor")) {
                // procID moves to the next row before the processor number is stored, so the first
                // entry lands in row 0.
                procID = procID + 1;
                res[procID][PROCID] = procinfo[j + 1];
            } else if (procinfo[j].equals("vendor_id")
                    || procinfo[j].equals("vendor")) {
                // The vendor, family, model, model name, stepping and MHz values are also echoed
                // to standard output as they are read.
                System.out.println(procinfo[j + 1]);
                res[procID][VENDOR] = procinfo[j + 1];
            } else if (procinfo[j].equals("cpu family")
                    || procinfo[j].equals("family")) {
                System.out.println(procinfo[j + 1]);
                res[procID][FAMILY] = procinfo[j + 1];
            } else if (procinfo[j].equals("model")) {
                System.out.println(procinfo[j + 1]);
                res[procID][MODEL] = procinfo[j + 1];
            } else if (procinfo[j].equals("model name")
                    || procinfo[j].equals("arch")) {
                System.out.println(procinfo[j + 1]);
                res[procID][MODELNAME] = procinfo[j + 1];
            } else if (procinfo[j].equals("stepping")) {
                System.out.println(procinfo[j + 1]);
                res[procID][STEPPING] = procinfo[j + 1];
            } else if (procinfo[j].equals("cpu MHz")) {
                System.out.println(procinfo[j + 1]);
                res[procID][CPUMHZ] = procinfo[j + 1];
            } else if (procinfo[j].equals("cache size")) {
                // Keeps only the first space-separated token of the value, the number before the
                // unit, so a value of 512 KB is stored as 512 and getCacheSize can parse it.
                os = Utils.listOfTokens(procinfo[j + 1], " ")[0];
                res[procID][CACHE_SIZE] = os;
            } else if (procinfo[j].equals("fpu")) {
                res[procID][FPU] = procinfo[j + 1];
            } else if (procinfo[j].equals("fpu_exception")) {
                res[procID][FPU_EX] = procinfo[j + 1];
            } else if (procinfo[j].equals("cpuid level")) {
                res[procID][CPUID] = procinfo[j + 1];
            } else if (procinfo[j].equals("wp")) {
                res[procID][WP] = procinfo[j + 1];
            } else if (procinfo[j].equals("flags")) {
                res[procID][FLAGS] = procinfo[j + 1];
            } else if (procinfo[j].equals("bogomips")) {
                res[procID][BOGOMIPS] = procinfo[j + 1];
            } else if (procinfo[j].equals("TLB size")) {
                res[procID][TLB_SIZE] = procinfo[j + 1];
            } else if (procinfo[j].equals("clflush size")) {
                res[procID][CLFLUSH] = procinfo[j + 1];
            } else if (procinfo[j].equals("cache_alignment")) {
                res[procID][CACHE_ALIGN] = procinfo[j + 1];
            } else if (procinfo[j].equals("address sizes")) {
                res[procID][ADDR_SIZE] = procinfo[j + 1];
            } else if (procinfo[j].equals("power management")) {
                res[procID][POWER] = procinfo[j + 1];
            } else if (procinfo[j].equals("physical id")) {
                res[procID][PHYS_ID] = procinfo[j + 1];
            } else if (procinfo[j].equals("siblings")) {
                res[procID][SIBLINGS] = procinfo[j + 1];
            } else if (procinfo[j].equals("coma_bug")) {
                res[procID][COMA_BUG] = procinfo[j + 1];
            } else if (procinfo[j].equals("fdiv_bug")) {
                res[procID][FDIV_BUG] = procinfo[j + 1];
            } else if (procinfo[j].equals("hlt_bug")) {
                res[procID][HLT_BUG] = procinfo[j + 1];
            } else if (procinfo[j].equals("f00f_bug")) {
                res[procID][F00F_BUG] = procinfo[j + 1];
            } else if (procinfo[j].equals("runqueue")) {
                res[procID][RUNQUEUE] = procinfo[j + 1];
            }
            j++;
        }
        return res;
    }

    /** Method to get the vendor ID */
    public static String getVendorID(int pid) {
        // Returns null both for an index past procID and for a row that had no vendor entry.
        if (pid > procID) {
            return null;
        }
        return res[pid][VENDOR];
    }

    /** Method to get the family */
    public static int getFamily(int pid) {
        // Parses the stored text on each call; a value that is not a plain integer makes
        // Integer.parseInt throw NumberFormatException, and the other int getters behave the same
        // way.
        if (pid > procID) {
            return -1;
        }
        if (res[pid][FAMILY] != null) {
            return Integer.parseInt(res[pid][FAMILY]);
        } else {
            return -1;
        }
    }

    /** Method to get the model */
    public static int getModel(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][MODEL] != null) {
            return Integer.parseInt(res[pid][MODEL]);
        } else {
            return -1;
        }
    }

    /** Method to get the model name */
    public static String getModelName(int pid) {
        if (pid > procID) {
            return null;
        }
        return res[pid][MODELNAME];
    }

    /** Method to get the stepping */
    public static int getStepping(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][STEPPING] != null) {
            return Integer.parseInt(res[pid][STEPPING]);
        } else {
            return -1;
        }
    }

    /** Method to get the CPU MHz */
    public static int getCpuMHz(int pid) {
        // Parses the value as a double and truncates it toward zero, so 2394.230 becomes 2394;
        // getBogoMips converts its value the same way.
        if (pid > procID) {
            return -1;
        }
        if (res[pid][CPUMHZ] != null) {
            Double result = Double.valueOf(res[pid][CPUMHZ]);
            return result.intValue();
        } else {
            return -1;
        }
    }

    /** Method to get the Cache Size */
    public static int getCacheSize(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][CACHE_SIZE] != null) {
            return Integer.parseInt(res[pid][CACHE_SIZE]);
        } else {
            return -1;
        }
    }

    /** Method to know if the FPU is active */
    public static boolean isFPU(int pid) {
        // True only when the stored value is exactly yes; a missing row or entry, and any other
        // text, give false.
        if (pid > procID) {
            return false;
        }
        if (res[pid][FPU] != null) {
            if (res[pid][FPU].equals("yes")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /** Method to know if the FPU Exception is active */
    public static String getFPUException(int pid) {
        // Returns the stored text as read, defaulting to no when the row or entry is missing;
        // getWP and the four bug getters follow the same pattern.
        if (pid > procID) {
            return "no";
        }
        if (res[pid][FPU_EX] != null) {
            return res[pid][FPU_EX];
        } else {
            return "no";
        }
    }

    /** Method to get the CPU ID Level */
    public static int getCpuIdLevel(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][CPUID] != null) {
            return Integer.parseInt(res[pid][CPUID]);
        } else {
            return -1;
        }
    }

    /** Method to get the CPU wp */
    public static String getWP(int pid) {
        if (pid > procID) {
            return "no";
        }
        if (res[pid][WP] != null) {
            return res[pid][WP];
        } else {
            return "no";
        }
    }

    /** Method to get CPU flags */
    public static String getFlags(int pid) {
        // The flags value is returned whole as one string, not split into separate flags.
        if (pid > procID) {
            return null;
        }
        return res[pid][FLAGS];
    }

    /** Method to get BogoMips */
    public static int getBogoMips(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][BOGOMIPS] != null) {
            Double result = Double.valueOf(res[pid][BOGOMIPS]);
            return result.intValue();
        } else {
            return -1;
        }
    }

    /** Method to get TLB Size */
    public static String getTLBSize(int pid) {
        if (pid > procID) {
            return null;
        }
        return res[pid][TLB_SIZE];
    }

    /** Method to get Cl Flush Size */
    public static int getClFlushSize(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][CLFLUSH] != null) {
            return Integer.parseInt(res[pid][CLFLUSH]);
        } else {
            return -1;
        }
    }

    /** Method to get CPU Cache Alignment */
    public static int getCacheAlignment(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][CACHE_ALIGN] != null) {
            return Integer.parseInt(res[pid][CACHE_ALIGN]);
        } else {
            return -1;
        }
    }

    /** Method to get Address Sizes */
    public static String getAddressSizes(int pid) {
        if (pid > procID) {
            return null;
        }
        return res[pid][ADDR_SIZE];
    }

    /** Method to get Power Management */
    public static String getPowerManagement(int pid) {
        if (pid > procID) {
            return null;
        }
        return res[pid][POWER];
    }

    /** Method to get the Physical ID, falling back to the processor number */
    public static int getPhysicalID(int pid) {
        // When no physical id entry was read, falls back to the processor number in the PROCID
        // column, so processor 3 without a physical id reports 3.
        if (pid > procID) {
            return -1;
        }
        if (res[pid][PHYS_ID] == null) {
            return Integer.parseInt(res[pid][PROCID]);
        }
        return Integer.parseInt(res[pid][PHYS_ID]);
    }

    /** Method to get the Siblings */
    public static int getSiblings(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][SIBLINGS] != null) {
            return Integer.parseInt(res[pid][SIBLINGS]);
        } else {
            return -1;
        }
    }

    /** Method to get Coma Bug */
    public static String getComaBug(int pid) {
        if (pid > procID) {
            return "no";
        }
        if (res[pid][COMA_BUG] != null) {
            return res[pid][COMA_BUG];
        } else {
            return "no";
        }
    }

    /** Method to get Fdiv Bug */
    public static String getFdivBug(int pid) {
        if (pid > procID) {
            return "no";
        }
        if (res[pid][FDIV_BUG] != null) {
            return res[pid][FDIV_BUG];
        } else {
            return "no";
        }
    }

    /** Method to get Hlt Bug */
    public static String getHltBug(int pid) {
        if (pid > procID) {
            return "no";
        }
        if (res[pid][HLT_BUG] != null) {
            return res[pid][HLT_BUG];
        } else {
            return "no";
        }
    }

    /** Method to get F00f Bug */
    public static String getF00fBug(int pid) {
        if (pid > procID) {
            return "no";
        }
        if (res[pid][F00F_BUG] != null) {
            return res[pid][F00F_BUG];
        } else {
            return "no";
        }
    }

    /** Method to get RunQueue */
    public static int getRunqueue(int pid) {
        if (pid > procID) {
            return -1;
        }
        if (res[pid][RUNQUEUE] != null) {
            return Integer.parseInt(res[pid][RUNQUEUE]);
        } else {
            return -1;
        }
    }

    public String toString() {
        // Reads only the static table, so every instance prints the same text; rows 0 through
        // procID are printed, and the bug fields and runqueue are left out.
        String result = "Linux CPU INFO\n";

        for (int i = 0; i <= procID; i++) {
            // The processor number is printed straight from column 0, not through a getter.
            result += "processor " + res[i][0] + "\n";

            result +=
                    "    VendorID " + getVendorID(i) + "\n";

            result += "    Family " + getFamily(i) + "\n";

            result += "    Model " + getModel(i) + "\n";

            result +=
                    "    ModelName " + getModelName(i) + "\n";

            result += "    Stepping " + getStepping(i) + "\n";

            result += "    CpuMHz " + getCpuMHz(i) + "\n";

            result += "    CacheSize " + getCacheSize(i) + "\n";

            result += "    FPU " + isFPU(i) + "\n";


            result += "    FPUException " + getFPUException(i) + "\n";

            result += "    CpuIdLevel " + getCpuIdLevel(i) + "\n";

            result += "    WP " + getWP(i) + "\n";

            result += "    Flags " + getFlags(i) + "\n";

            result += "    BogoMips " + getBogoMips(i) + "\n";

            result += "    TLBSize " + getTLBSize(i) + "\n";

            result += "    ClFlushSize " + getClFlushSize(i) + "\n";

            result += "    CacheAlignment " + getCacheAlignment(i) + "\n";

            result += "    AddressSizes " + getAddressSizes(i) + "\n";

            result += "    PowerManagement " + getPowerManagement(i) + "\n";

            result += "    PhysicalID " + getPhysicalID(i) + "\n";

            result += "    Siblings " + getSiblings(i) + "\n";

            result += "\n";
        }
        return result;
    }

    public static void main(String argv[]) {
        // The static initializer has already run load before main starts, so the instance only
        // serves to call toString.
        LxCpuInfo Lx = new LxCpuInfo();
        System.out.println("CPU INFO");
        System.out.println("========");
        System.out.println(Lx.toString());
    }
}
