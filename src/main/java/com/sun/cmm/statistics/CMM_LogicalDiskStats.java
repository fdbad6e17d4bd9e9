/*
 * Declares read-only readings for one logical disk: name, type and label strings; cylinder, head
 * and sector geometry; partition state; capacity and usage; and read and write byte totals.
 * Geometry getters return int, while capacity, usage, byte totals and getNumCylinders return long.
 * A derived size such as cylinders times bytes per cylinder must therefore be computed in long.
 * For example, 70000 times 1048576 is 73400320000, far above Integer.MAX_VALUE, so int arithmetic
 * would wrap. getVSlices returns a raw Vector with no element type, so callers must cast each
 * element they take from it.
 */
package com.sun.cmm.statistics;

import java.util.Vector;

/**
 * Represents Logical Disk monitoring and administration interface in CMM
 */
public interface CMM_LogicalDiskStats extends CMM_Statistic {

    /**
     * Interface fields are implicitly public, static and final, so every implementation shares
     * this string and none can set its own value.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_LogicalDiskStats";
    
    /**
     * Return the disk name.
     *
     * @return disk name.
     */
    public String getDiskName();

    /**
     * Return the disk type.
     *
     * @return disk type.
     */
    public String getDiskType();

    /**
     * Return the disk label.
     *
     * @return disk label.
     */
    public String getDiskLabel();
  
    /**
     * Gets the actual number of disk cylinders.
     *
     * @return number of disk cylinders.
     */
    public int getDataCylinders();
    
    /**
     * Gets the total number of physical cylinders on the disk.
     *
     * @return number of physical cylinders.
     */
    public int getPhysicalCylinders();

    /**
     * Gets the actual number of spare cylinders on this disk.
     *
     * @return number of spare cylinders.
     */
    public int getActualCylinders();
    
    /**
     * Gets the alternate number of cylinders on this disk.
     *
     * @return number of alternate cylinders.
     */
    public int getAlternateCylinders();

    /**
     * Gets the number of heads in a cylinder.
     *
     * @return number of heads.
     */
    public int getHeadsACylinder();
    
    /**
     * Gets the number of sectors in a track on this disk.
     *
     * @return number of sectors.
     */
    public int getSectorsATrack();

    /**
     * Gets the vector of Virtual Slices (partition difinitions).
     *
     * @return vector of virtual slices.
     */
    public Vector getVSlices();

    /**
     * Gets the geometry used for this disk.
     *
     * @return disk number of bytes per cylinder.
     */
    public int getBytesPerCylinder();

    /**
     *
     * @return true if a partition table is defined using the fdisk utility, otherwise returns false.
     */
    public boolean isFdiskPresent();

    /**
     * Gets the partitioning status for this disk.
     *
     * @return true if the disk has a parttion number greater than 4, otherwise returns false.
     */
    public boolean isFdiskRequired();

    
    /**
     * Gets the disk Capacity.
     *
     * @return disk capacity in bytes.
     */
    public long getDiskCapacity();

    /**
     * Gets the used disk space.
     *
     * @return used disk space in bytes.
     */
    public long getDiskUsed();

    /**
     * Gets the free disk space.
     *
     * @return free disk space in bytes.
     */
    public long getDiskFree();

    /**
     * Gets the free disk space as percentage of total disk capacity.
     *
     * @return free disk space in percentage.
     */
    public float getDiskPercentFree();
    
    /**
     * Gets the total number of cylinders in the disk.
     *
     * @return number of cylinders.
     */
    public long getNumCylinders();

    /**
     * Gets the read bytes.
     *
     * @return read bytes.
     */
    public long getReadBytes();

    /**
     * Gets the write bytes.
     *
     * @return write bytes.
     */
    public long getWriteBytes();
    
}
