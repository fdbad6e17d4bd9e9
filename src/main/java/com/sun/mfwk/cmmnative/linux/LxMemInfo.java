package com.sun.mfwk.cmmnative.linux;

import com.sun.mfwk.cmmnative.utils.Utils;

/**
 * LxMemInfo class holds Physical & Virtual memory information's such as:<BR>
 * <ul>
 *   <li> Total physical memory 
 *   <li> Free physical memory 
 *   <li> Used physical memory 
 *   <li> Shared memory 
 *   <li> Kernel Buffers memory 
 *   <li> Buffers cache memory 
 *   <li> Total swap memory 
 *   <li> Free swap memory 
 *   <li> Used swap memory 
 *   <li> Total virtual memory 
 *   <li> Free virtual memory 
 *   <li> Used virtual memory 
 *   <li> Inactive memory 
 *   <li> Inactive dirty memory 
 *   <li> Inactive clean memory 
 *   <li> Dirty memory 
 *   <li> High total memory 
 *   <li> High free 
 *   <li> Low total memory 
 *   <li> Low free 
 *   <li> Committed memory to running processes 
 *   <li> Mapped memory 
 *   <li> Slab memory 
 *   <li> Nr Large pages 
 *   <li> Huge pages size 
 * </ul>
 *
 * The memory's are returned in KBytes.
 */
public class LxMemInfo {
   private long MemTotal = -1, MemFree = -1, Buffers = -1, Cached = -1,
           SwapCached = -1, Active = -1, Inactive = -1, HighTotal = -1,
           HighFree = -1, LowTotal = -1, LowFree = -1, SwapTotal = -1,
           SwapFree = -1, Dirty = -1, Writeback = -1, Mapped = -1, Slab = -1,
           Committed_AS = -1, PageTables = -1, ReverseMaps = -1,
           VmallocTotal = -1, VmallocUsed = -1, VmallocChunk = -1,
           HugePages_Total = -1, HugePages_Free = -1, Hugepagesize = -1;
   private long MemShared = 0;
   private long ActiveAnon = -1, ActiveCache = -1, Inact_dirty = -1,
               Inact_laundry = -1, Inact_clean = -1, Inact_target = -1;
   private boolean is24 = true;
   private boolean is26 = false;

   /**
    * Creates an instance for Linux MemInfo
    */
   public LxMemInfo()
   {
      String osVers = System.getProperty("os.version");
      
      // get the linux kernel version
      if (osVers.startsWith("2.4")) 
      {
          this.is24 = true;
          this.is26 = false;
      }
      if (osVers.startsWith("2.6")) 
      {
          this.is24 = false;
          this.is26 = true;
      }
      
      refresh();
   }

   /**
    * refresh attribute values
    */
   public void refresh() {

      String stats = null, lines[] = null, values[] = null;

      if (this.is24) {
         Active = -1; Inactive = -1; Dirty = -1;
      }
      stats = Utils.openFile("/proc", "meminfo");
      lines = Utils.listOfTokens(stats, "\n");

      for (int i = 0; i < lines.length; i++) {
         values = Utils.listOfTokens(lines[i], ": ");
         if (values[0].equals("MemTotal")) {
            try {
               MemTotal = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("MemFree")) {
            try {
               MemFree = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Buffers")) {
            try {
               Buffers = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Cached")) {
            try {
               Cached = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("SwapCached")) {
            try {
               SwapCached = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Active")) {
            try {
               Active = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Inactive")) {
            try {
               Inactive = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("HighTotal")) {
            try {
               HighTotal = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("HighFree")) {
            try {
               HighFree = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("LowTotal")) {
            try {
               LowTotal = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("LowFree")) {
            try {
               LowFree = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("SwapTotal")) {
            try {
               SwapTotal = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("SwapFree")) {
            try {
               SwapFree = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Dirty")) {
            try {
               Dirty = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Writeback")) {
            try {
               Writeback = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Mapped")) {
            try {
               Mapped = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Slab")) {
            try {
               Slab = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Committed_AS")) {
            try {
               Committed_AS = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("PageTables")) {
            try {
               PageTables = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("ReverseMaps")) {
            try {
               ReverseMaps = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("VmallocTotal")) {
            try {
               VmallocTotal = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("VmallocUsed")) {
            try {
               VmallocUsed = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("VmallocChunk")) {
            try {
               VmallocChunk = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("HugePages_Total")) {
            try {
               HugePages_Total = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("HugePages_Free")) {
            try {
               HugePages_Free = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Hugepagesize")) {
            try {
               Hugepagesize = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("ActiveAnon")) {
            try {
               ActiveAnon = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("ActiveCache")) {
            try {
               ActiveCache = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Inact_dirty")) {
            try {
               Inact_dirty = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Inact_laundry")) {
            try {
               Inact_laundry = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Inact_clean")) {
            try {
               Inact_clean = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
         else if (values[0].equals("Inact_target")) {
            try {
               Inact_target = Long.parseLong(values[1]);
            }
            catch (Exception e) {
            }
         }
      }
   }

   /**
    * Obtains the total virtual memory
    */
   public long getTotalVirtual() {
      return MemTotal + SwapTotal;
   }

   /**
    * Obtains the free virtual memory
    */
   public long getFreeVirtual() {
      return MemFree + SwapFree;
   }

   /**
    * Obtains the used virtual memory
    */
   public long getUsedVirtual() {
      return (MemTotal + SwapTotal) - (MemFree + SwapFree);
   }

   /**
    * Obtains the used swap memory
    */
   public long getSwapUsed() {
      return SwapTotal - SwapFree;
   }

   /**
    * Obtains the used physical memory
    */
   public long getMemUsed() {
      return MemTotal - MemFree;
   }

   /**
    * Obtains the active memory
    */
   public long getActive() {
      if (this.is24 && this.Active == -1)
      {
          this.Active = ActiveAnon + ActiveCache;
      }
      return this.Active;
   }

   /**
    * Obtains the kernel buffers memory
    */
   public long getBuffers() {
      return Buffers;
   }

   /**
    * Obtains the buffer cache memory
    */
   public long getCached() {
      return Cached;
   }

   /**
    * Obtains the committed memory to running processes
    */
   public long getCommitted_AS() {
      return Committed_AS;
   }

   /**
    * Obtains the Dirty memory
    */
   public long getDirty() {
      if (this.is24 && this.Dirty == -1)
      {
          this.Dirty = this.Inact_dirty;
      }
      return Dirty;
   }

   /**
    * Obtains the High free
    */
   public long getHighFree() {
      return HighFree;
   }

   /**
    * Obtains the High total memory
    */
   public long getHighTotal() {
      return HighTotal;
   }

   /**
    * Obtains the inactive memory
    */
   public long getInactive() {
      if (this.is24 && this.Inactive == -1)
      {
          this.Inactive = this.Inact_dirty + this.Inact_laundry + this.Inact_clean;
      }
      return this.Inactive;
   }

   /**
    * Obtains the Low free
    */
   public long getLowFree() {
      return LowFree;
   }

   /**
    * Obtains the Low total memory
    */
   public long getLowTotal() {
      return LowTotal;
   }

   /**
    * Obtains the mapped memory
    */
   public long getMapped() {
      return Mapped;
   }

   /**
    * Obtains the free physical memory
    */
   public long getMemFree() {
      return MemFree;
   }

   /**
    * Obtains the shared memory
    */
   public long getMemShared() {
      return MemShared;
   }

   /**
    * Obtains the total physical memory
    */
   public long getMemTotal() {
      return MemTotal;
   }

   /**
    * Obtains the pagetables
    */
   public long getPageTables() {
      return PageTables;
   }

   /**
    * Obtains the reverse Maps
    */
   public long getReverseMaps() {
      return ReverseMaps;
   }

   /**
    * Obtains the slab memory
    */
   public long getSlab() {
      return Slab;
   }

   /**
    * Obtains the swap cache memory
    */
   public long getSwapCached() {
      return SwapCached;
   }

   /**
    * Obtains the free swap memory
    */
   public long getSwapFree() {
      return SwapFree;
   }

   /**
    * Obtains the total swap memory
    */
   public long getSwapTotal() {
      return SwapTotal;
   }

   /**
    * Obtains the Vmalloc chunk
    */
   public long getVmallocChunk() {
      return VmallocChunk;
   }

   /**
    * Obtains the Vmalloc total memory
    */
   public long getVmallocTotal() {
      return VmallocTotal;
   }

   /**
    * Obtains the Vmalloc used memory
    */
   public long getVmallocUsed() {
      return VmallocUsed;
   }

   /**
    * Obtains the writeback
    */
   public long getWriteback() {
      return Writeback;
   }

   /**
    * Obtains the HugePages Total number
    */
   public long getHugePages_Total() {
      return HugePages_Total;
   }

   /**
    * Obtains the HugePages Free number
    */
   public long getHugePages_Free() {
      return HugePages_Free;
   }

   /**
    * Obtains the Huge Pages size
    */
   public long getHugepagesize() {
      return Hugepagesize;
   }

   /**
    * Returns a string representation of the memory
    */
   public String toString() {
      String str = "Linux Memory INFO\n";
      str += "   MemTotal : " + MemTotal + "\n";
      str += "   MemFree : " + MemFree + "\n";
      str += "   Buffers : " + Buffers + "\n";
      str += "   Cached : " + Cached + "\n";
      str += "   SwapCached : " + SwapCached + "\n";
      str += "   Active : " + Active + "\n";
      str += "   Inactive : " + Inactive + "\n";
      str += "   HighTotal : " + HighTotal + "\n";
      str += "   HighFree : " + HighFree + "\n";
      str += "   LowTotal : " + LowTotal + "\n";
      str += "   LowFree : " + LowFree + "\n";
      str += "   SwapTotal : " + SwapTotal + "\n";
      str += "   SwapFree : " + SwapFree + "\n";
      str += "   Dirty : " + Dirty + "\n";
      str += "   Writeback : " + Writeback + "\n";
      str += "   Mapped : " + Mapped + "\n";
      str += "   Slab : " + Slab + "\n";
      str += "   Committed_AS : " + Committed_AS + "\n";
      str += "   PageTables : " + PageTables + "\n";
      str += "   ReverseMaps : " + ReverseMaps + "\n";
      str += "   VmallocTotal : " + VmallocTotal + "\n";
      str += "   VmallocUsed : " + VmallocUsed + "\n";
      str += "   VmallocChunk : " + VmallocChunk + "\n";
      str += "   HugePages_Total : " + HugePages_Total + "\n";
      str += "   HugePages_Free : " + HugePages_Free + "\n";
      str += "   Hugepagesize : " + Hugepagesize + "\n";
      str += "   ActiveAnon : " + ActiveAnon + "\n";
      str += "   ActiveCache : " + ActiveCache + "\n";
      str += "   Inact_dirty : " + Inact_dirty + "\n";
      str += "   Inact_laundry : " + Inact_laundry + "\n";
      str += "   Inact_clean : " + Inact_clean + "\n";
      str += "   Inact_target : " + Inact_target + "\n";

      str += "\n";
      str += "   TotalVirtual : " + getTotalVirtual() + "\n";
      str += "   FreeVirtual : " + getFreeVirtual() + "\n";
      str += "   UsedVirtual : " + getUsedVirtual() + "\n";
      str += "   MemUsed : " + getMemUsed() + "\n";
      str += "   SwapUsed : " + getSwapUsed() + "\n";

      return str;
   }

   /**
    * Used for test
    */
   public static void main(String args[]) {
      LxMemInfo memInfo = new LxMemInfo();
      System.out.println("Memory INFO");
      System.out.println("===========");
      System.out.println(memInfo.toString());
   }
}
