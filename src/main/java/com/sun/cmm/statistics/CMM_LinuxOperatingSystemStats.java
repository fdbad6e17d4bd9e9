/*
 * Extends the Unix operating system contract with Linux memory and paging readings, every one
 * returned as a long. The page allocation, refill, steal and both page scan groups each come as
 * three getters: a base value, a HighWater variant and a Dma variant, so reading a whole group
 * takes three calls. A second group mirrors named memory fields such as MemTotal, Committed_AS,
 * VmallocTotal and HugePages_Total, and the method names keep their underscores and casing.
 * Several readings exist twice, as getDirty and getDirtyCount, getMapped and getMappedCount,
 * getSlab and getSlabCount. These are separate methods that every implementation must supply. No
 * unit is declared for any reading.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Operating System statistics of Linux platform.
 */
public interface CMM_LinuxOperatingSystemStats extends CMM_UnixOperatingSystemStats {

    /**
     * Interface fields are implicitly public, static and final, so this single string is shared by
     * every implementation and cannot vary per instance. Reading the constant through a supertype
     * gives that supertype's value, because static field access follows the declared type, not the
     * runtime object.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxOperatingSystemStats";


    /**
     * Gets the Nice time.
     *
     * @return Nice time.
     */
    public long getNiceTime();

    /**
     * Gets the process count total.
     *
     * @return process count total.
     */
    public long getProcessCountTotal();

    /**
     * Gets the pagine allocation.
     *
     * @return pagine allocation.
     */
    public long getPageAllocation();

    /**
     * Gets the pagine allocation high water mark.
     *
     * @return pagine allocation high water mark.
     */
    public long getPageAllocationHighWater();

    /**
     * Gets the pagine allocation DMA.
     *
     * @return pagine allocation DMA.
     */
    public long getPageAllocationDma();

    /**
     * Gets the pagine Free.
     *
     * @return pagine free.
     */
    public long getPageFree();

    /**
     * Gets the pagine activate.
     *
     * @return pagine activate.
     */
    public long getPageActivate();

    /**
     * Gets the page deactivate.
     *
     * @return page deactivate.
     */
    public long getPageDeActivate();

    /**
     * Gets the page refilling.
     *
     * @return page refilling.
     */
    public long getPageRefill();

    /**
     * Gets the page refilling high water mark.
     *
     * @return page refilling high water mark.
     */
    public long getPageRefillHighWater();

    /**
     * Gets the page refilling DMA.
     *
     * @return page refilling DMA.
     */
    public long getPageRefillDma();

    /**
     * Gets the page steal.
     *
     * @return page steal.
     */
    public long getPageSteal();

    /**
     * Gets the page steal high water mark.
     *
     * @return page steal high water mark.
     */
    public long getPageStealHighWater();

    /**
     * Gets the page steal DMA.
     *
     * @return pagine steal DMA.
     */
    public long getPageStealDma();

    /**
     * Gets the page scan kskwapd.
     *
     * @return page scan kskwapd.
     */
    public long getPageScanKswapd();

    /**
     * Gets the page scan kswapd high water mark.
     *
     * @return page scan kshwapd high water mark.
     */
    public long getPageScanKswapdHighWater();

    /**
     * Gets the page scan kswapd DMA.
     *
     * @return page scan kswapd DMA.
     */
    public long getPageScanKswapdDma();

    /**
     * Gets the page scan direct.
     *
     * @return page scan direct.
     */
    public long getPageScanDirect();

    /**
     * Gets the page scan direct high water mark.
     *
     * @return page scan direct high water mark.
     */
    public long getPageScanDirectHighWater();

    /**
     * Gets the page scan direct DMA.
     *
     * @return page scan direct DMA.
     */
    public long getPageScanDirectDma();

    /**
     * Gets the kswap steal.
     *
     * @return kswap steal.
     */
    public long getKswapdSteal();

    /**
     * Gets the slabs scanned.
     *
     * @return slabs scanned
     */
    public long getSlabsScanned();

    /**
     * Gets the kswap inode steal.
     *
     * @return kswap inode steal.
     */
    public long getKswapdInodeSteal();

    /**
     * Gets the pageout run.
     *
     * @return pageout run.
     */
    public long getPageOutRun();

    /**
     * Gets the allocation stall.
     *
     * @return allocation stall.
     */
    public long getAllocStall();

    /**
     * Gets the page rotated.
     *
     * @return page rotated.
     */
    public long getPageRotated();

    /**
     * Gets the mapped count.
     *
     * @return mapped count.
     */
    public long getMappedCount();

    /**
     * Gets the dirty count.
     *
     * @return dirty count.
     */
    public long getDirtyCount();

    /**
     * Gets the unstable pages count.
     *
     * @return unstable pages count.
     */
    public long getUnstableCount();

    /**
     * Gets the slab count.
     *
     * @return slab count.
     */
    public long getSlabCount();

    /**
     * Gets the page tables pages count.
     *
     * @return page tables pages count.
     */
    public long getPageTablePagesCount();

    /**
     * Gets the used virtual memory.
     *
     * @return used virtual memory.
     */
    public long getUsedVirtualMemory();

    /**
     * Gets the active.
     *
     * @return active.
     */
    public long getActive();

    /**
     * Gets the buffers.
     *
     * @return buffers.
     */
    public long getBuffers();

    /**
     * Gets the cached.
     *
     * @return cached.
     */
    public long getCached();

    /**
     * Gets the committed_as.
     *
     * @return committed_as.
     */
    public long getCommitted_AS();

    /**
     * Gets the Dirty.
     *
     * @return dirty.
     */
    public long getDirty();

    /**
     * Gets the highFree.
     *
     * @return highFree.
     */
    public long getHighFree();

    /**
     * Gets the highTotal.
     *
     * @return highTotal.
     */
    public long getHighTotal();

    /**
     * Gets the inactive.
     *
     * @return inactive.
     */
    public long getInactive();

    /**
     * Gets the lowFree.
     *
     * @return lowFree.
     */
    public long getLowFree();

    /**
     * Gets the lowTotal.
     *
     * @return lowTotal.
     */
    public long getLowTotal();

    /**
     * Gets the mapped.
     *
     * @return the mapped.
     */  
    public long getMapped();

    /**
     * Gets the MemShared.
     *
     * @return MemShared.
     */
    public long getMemShared();

    /**
     * Gets the MemTotal.
     *
     * @return MemTotal.
     */
    public long getMemTotal();

    /**
     * Gets the PageTables.
     *
     * @return PageTables.
     */
    public long getPageTables();

    /**
     * Gets the ReverseMaps.
     *
     * @return ReverseMaps.
     */
    public long getReverseMaps();

    /**
     * Gets the Slab.
     *
     * @return Slab.
     */
    public long getSlab();

    /**
     * Gets the SwapCached.
     *
     * @return SwapCached.
     */
    public long getSwapCached();

    /**
     * Gets the VmallocChunk.
     *
     * @return VmallocChunk.
     */
    public long getVmallocChunk();

    /**
     * Gets the VmallocTotal.
     *
     * @return VmallocTotal.
     */
    public long getVmallocTotal();

    /**
     * Gets the VmallocUsed.
     *
     * @return VmallocUsed.
     */
    public long getVmallocUsed();

    /**
     * Gets the Writeback.
     *
     * @return Writeback.
     */
    public long getWriteback();

    /**
     * Gets the HugePages_Total.
     *
     * @return HugePages_Total.
     */
    public long getHugePages_Total();

    /**
     * Gets the HugePages_Free.
     *
     * @return HugePages_Free.
     */
    public long getHugePages_Free();

    /**
     * Gets the Hugepagesize.
     *
     * @return Hugepagesize.
     */
    public long getHugepagesize();
    
}
