/*
 * Typesafe enumeration of partition subtype codes. Each public constant pairs an int code with a
 * display text, and from(int) maps a code back to its single shared constant through a switch. The
 * constructor is private, so the constants below are the only instances created by this class.
 * readResolve sends every deserialized object through from(int), so it also comes back as one of
 * those constants. The constants are written in hexadecimal while from(int) lists the same values
 * in decimal, so the two must be changed together when a value is added or removed.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class PartitionSubtype implements Serializable {
  /**
   * Numeric key used by from(int), equals and toString. Every constant in this class holds a
   * distinct value, which is what lets equals and hashCode agree.
   */
  private final int code;

  /**
   * Text returned by getDescription and used by toString. It is never null because the constructor
   * checks it. Several constants share the same text, so it cannot serve as a lookup key.
   */
  private final String description;

  /**
   * No outside code can add instances beyond the constants below. A null description is refused
   * with NullPointerException, while any int code is accepted without a range check; only
   * from(int) limits which codes are reachable.
   */
  private PartitionSubtype(int code, String description) {
    if (description == null) {
      throw new NullPointerException();
    }
    this.code = code;
    this.description = description;
  }

  /**
   * Returns the same field as intValue. Final, so a subclass cannot report a different code.
   */
  public final int getCode() {
    return code;
  }

  /**
   * Not final, unlike the other accessors, but it only returns the text fixed at construction.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Appends the code in decimal after the text. So DOS_EXTENDED (0x5) prints "DOS Extended [5]"
   * and UNKNOWN (0xffff) prints "Unknown [65535]", never the hexadecimal form used in the
   * declarations.
   */
  public final String toString() {
    return description + " [" + code + "]";
  }

  /**
   * Returns the same field as getCode, for code that treats the value as a number.
   */
  public final int intValue() {
    return code;
  }

  /**
   * Java serialization calls this after reading an object from a stream. Returning the matching
   * constant discards the freshly read copy, so == comparisons and the identity-based hashCode
   * still hold after a round trip. If the stream carries a code with no case in from(int), this
   * throws IllegalArgumentException. That is not an ObjectStreamException, so it escapes as an
   * unchecked exception from the read.
   */
  private Object readResolve() throws ObjectStreamException {
    return PartitionSubtype.from(code);
  }

  /**
   * Maps a raw code to its constant. The case labels are the decimal forms of the hexadecimal
   * codes declared below: case 10 is 0xa and returns OS_2_BOOT_MANAGER, and case 135 is 0x87 and
   * returns HPFS_FT_MIRROR. The accepted values are sparse, so a gap such as 13, 19 or 256, or any
   * negative value, reaches the default branch and throws. It never returns null.
   */
  public static PartitionSubtype from(int code) throws IllegalArgumentException {
    switch (code) {
      case (0):
        return EMPTY_MICROSOFT;
      case (1):
        return DOS_12_BIT_FAT;
      case (2):
        return XENIX_ROOT;
      case (3):
        return XENIX_USR;
      case (4):
        return DOS_16_BIT_FAT;
      case (5):
        return DOS_EXTENDED;
      case (6):
        return DOS_16_BIT_FAT_32MB;
      case (7):
        return OS_2_HPFS_WIN_NTFS_QNX_VER_2_ADV_UNIX;
      case (8):
        return AIX_BOOT_OS_2_DELL_ARRAY_COMMODORE_DOS;
      case (9):
        return AIX_DATA_COHERENT;
      case (10):
        return OS_2_BOOT_MANAGER;
      case (11):
        return FAT_32_BIT;
      // 12 (0xc) returns FAT1_32_BIT, a separate object from FAT_32_BIT (0xb) although both carry
      // the text "32-bit FAT". The two never compare equal, because equals looks at the code only.
      case (12):
        return FAT1_32_BIT;
      // There is no case for 13 (0xd), so from(13) throws IllegalArgumentException.
      case (14):
        return MICROSOFT_16_BIT_FAT;
      case (15):
        return MICROSOFT_DOS_EXTENDED;
      case (16):
        return OPUS_OS_2_2_0;
      case (17):
        return OS_2_MOSS_INACTIVE_TYPE_1;
      case (18):
        return COMPAQ_DIAGNOSTICS_PARTITION_MICROSOFT;
      case (20):
        return OS_2_MOSS_INACTIVE_TYPE_4;
      case (22):
        return OS_2_MOSS_INACTIVE_TYPE_6;
      case (23):
        return OS_2_MOSS_INACTIVE_TYPE_7;
      case (27):
        return OS_2_MOSS_INACTIVE_TYPE_B;
      case (28):
        return OS_2_MOSS_INACTIVE_TYPE_C;
      // From here the codes become more scattered: 33 (0x21) is accepted but 34 (0x22) is not.
      case (33):
        return MICROSOFT;
      case (35):
        return MICROSOFT1;
      case (36):
        return MICROSOFT2;
      case (38):
        return MICROSOFT3;
      case (49):
        return MICROSOFT4;
      case (51):
        return MICROSOFT5;
      case (52):
        return MICROSOFT6;
      case (53):
        return OS_2_LOGICAL_VOLUME_MANAGER;
      case (54):
        return MICROSOFT7;
      case (55):
        return OS_2_JFS_LOG;
      case (60):
        return POWERQUEST;
      case (64):
        return VENIX_80286_SERIES_1_DISK;
      case (65):
        return PERSONAL_RISC_BOOT;
      case (66):
        return VERITAS;
      case (67):
        return VERITAS1;
      case (80):
        return ONTRACK_DISK_MANAGER_READ_ONLY_DOS;
      case (81):
        return ONTRACK_DISK_MANAGER_READ_WRITE_DOS;
      case (82):
        return CPM_MICROPORT_SYSTEM_V_386_ONTRACK_DISK_MGR_MICROSOFT;
      case (83):
        return ONTRACK_DISK_MANAGER;
      case (84):
        return ONTRACK_DISK_MANAGER_NON_DOS;
      case (85):
        return MICRO_HOUSE_EZ_DRIVE_NON_DOS;
      case (86):
        return GOLDEN_BOW_VFEATURE_MICROSOFT;
      case (97):
        return STORAGE_DIMENSIONS_SPEEDSTOR_MICROSOFT;
      case (99):
        return UNIX_AT_T_SYSTEM_V_386_SCO_UNIX;
      case (100):
        return NOVELL_NETWARE_SPEEDSTORE;
      case (101):
        return NOVELL_NETWARE;
      case (102):
        return NOVELL_NETWARE1;
      case (103):
        return NOVELL;
      case (104):
        return NOVELL1;
      case (105):
        return NOVELL2;
      case (113):
        return MICROSOFT8;
      case (115):
        return MICROSOFT9;
      case (116):
        return MICROSOFT10;
      case (117):
        return PC_IX_IBM;
      case (118):
        return MICROSOFT11;
      case (119):
        return QNX_POSIX;
      case (120):
        return QNX_POSIX_SECONDARY;
      case (121):
        return QNX_POSIX_SECONDARY1;
      case (128):
        return MINIX_1_4A_LINUX_MICROSOFT;
      case (129):
        return MINIX_1_4B_MICROSOFT;
      case (130):
        return LINUX_SWAP_PRIME;
      case (131):
        return LINUX_NATIVE_APPLE;
      case (132):
        return SYSTEM_HIBERNATION_FOR_APM;
      case (134):
        return MICROSOFT12;
      case (135):
        return HPFS_FT_MIRROR;
      case (147):
        return AMOEBA_MICROSOFT;
      case (148):
        return AMOEBA_BBT_MICROSOFT;
      case (161):
        return MICROSOFT13;
      case (163):
        return MICROSOFT14;
      case (164):
        return MICROSOFT15;
      case (165):
        return BSD_386;
      case (166):
        return MICROSOFT16;
      case (177):
        return MICROSOFT17;
      case (179):
        return MICROSOFT18;
      case (180):
        return MICROSOFT19;
      case (182):
        return MICROSOFT20;
      case (183):
        return BSDI_FS_MICROSOFT;
      case (184):
        return BSDI_SWAP_MICROSOFT;
      case (193):
        return MICROSOFT21;
      case (196):
        return MICROSOFT22;
      case (198):
        return MICROSOFT23;
      case (199):
        return SYRINX_HPFS_FT_DISABLED_MIRROR;
      case (216):
        return CP_M_86;
      case (219):
        return DIGITAL_RESEARCH_CPM_86_CONCURRENT_DOS_OUTRIGGER;
      case (225):
        return SPEEDSTOR_12_BIT_FAT_EXTENDED;
      case (227):
        return DOS_READ_ONLY_STORAGE_DIMENSIONS;
      case (228):
        return SPEEDSTOR_16_BIT_FAT_EXTENDED;
      case (229):
        return MICROSOFT24;
      case (230):
        return MICROSOFT25;
      case (239):
        return INTEL;
      case (240):
        return OS_2_RAW_DATA;
      case (241):
        return STORAGE_DIMENSIONS;
      case (242):
        return DOS_SECONDARY;
      case (243):
        return MICROSOFT26;
      case (244):
        return SPEEDSTOR_LARGE_STORAGE_DIMENSIONS;
      case (246):
        return MICROSOFT27;
      case (254):
        return LAN_STEP_SPEEDSTOR_IBM_PS_2_IML;
      case (255):
        return BAD_BLOCK_TABLES;
      // 65535 is the only accepted value above 255. It equals 0xffff, the code of UNKNOWN, so a
      // caller must pass that exact value to get UNKNOWN rather than an exception.
      case (65535):
        return UNKNOWN;
      // The message quotes the rejected code in decimal, so from(13) fails with: Bad Code "13".
      default:
        throw new IllegalArgumentException("Bad Code \"" + code + "\"");
    }
  }

  /**
   * Compares codes only. A null argument makes the field access throw NullPointerException, and an
   * object of another class makes the cast throw ClassCastException. Both are caught, so the
   * method returns false instead of throwing.
   */
  public boolean equals(Object o) {
    try {
      return ((PartitionSubtype) o).code == code;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Uses the identity hash rather than the code. This agrees with equals only because each code
    // has exactly one instance, which the private constructor and readResolve enforce; a second
    // object with an existing code would be equal but hash differently.
    return super.hashCode();
  }

  /**
   * Static fields are initialized in textual order when the class is initialized. So every
   * constant exists before an outside call to from(int) can run, even though the method is written
   * above them.
   */
  public static final PartitionSubtype EMPTY_MICROSOFT = new PartitionSubtype(
      0x0, "Empty | Microsoft");

  public static final PartitionSubtype DOS_12_BIT_FAT = new PartitionSubtype(
      0x1, "DOS 12-bit FAT");

  public static final PartitionSubtype XENIX_ROOT = new PartitionSubtype(0x2,
      "XENIX root");

  public static final PartitionSubtype XENIX_USR = new PartitionSubtype(0x3,
      "XENIX usr");

  public static final PartitionSubtype DOS_16_BIT_FAT = new PartitionSubtype(
      0x4, "DOS 16-bit FAT");

  public static final PartitionSubtype DOS_EXTENDED = new PartitionSubtype(
      0x5, "DOS Extended");

  public static final PartitionSubtype DOS_16_BIT_FAT_32MB = new PartitionSubtype(
      0x6, "DOS 16-bit FAT (> 32MB)");

  /**
   * One code stands for several names joined with " | ". toString prints the whole joined text
   * followed by the single code, here "[7]".
   */
  public static final PartitionSubtype OS_2_HPFS_WIN_NTFS_QNX_VER_2_ADV_UNIX = new PartitionSubtype(
      0x7, "OS/2 HPFS | Win NTFS | QNX Ver 2 | Adv UNIX");

  public static final PartitionSubtype AIX_BOOT_OS_2_DELL_ARRAY_COMMODORE_DOS = new PartitionSubtype(
      0x8, "AIX Boot | OS /2 | Dell (Array) | Commodore DOS");

  public static final PartitionSubtype AIX_DATA_COHERENT = new PartitionSubtype(
      0x9, "AIX Data, Coherent");

  public static final PartitionSubtype OS_2_BOOT_MANAGER = new PartitionSubtype(
      0xa, "OS/2 Boot Manager");

  /**
   * Shares its text with FAT1_32_BIT (0xc). Only the code tells them apart in toString, for
   * example "32-bit FAT [11]" versus "32-bit FAT [12]".
   */
  public static final PartitionSubtype FAT_32_BIT = new PartitionSubtype(0xb,
      "32-bit FAT");

  public static final PartitionSubtype FAT1_32_BIT = new PartitionSubtype(0xc,
      "32-bit FAT");

  public static final PartitionSubtype MICROSOFT_16_BIT_FAT = new PartitionSubtype(
      0xe, "Microsoft 16-bit FAT");

  public static final PartitionSubtype MICROSOFT_DOS_EXTENDED = new PartitionSubtype(
      0xf, "Microsoft DOS Extended");

  public static final PartitionSubtype OPUS_OS_2_2_0 = new PartitionSubtype(
      0x10, "OPUS | OS/2 2.0");

  public static final PartitionSubtype OS_2_MOSS_INACTIVE_TYPE_1 = new PartitionSubtype(
      0x11, "OS/2 (MOSS) Inactive Type 1");

  public static final PartitionSubtype COMPAQ_DIAGNOSTICS_PARTITION_MICROSOFT = new PartitionSubtype(
      0x12, "Compaq Diagnostics Partition | Microsoft");

  public static final PartitionSubtype OS_2_MOSS_INACTIVE_TYPE_4 = new PartitionSubtype(
      0x14, "OS/2 (MOSS) Inactive Type 4");

  public static final PartitionSubtype OS_2_MOSS_INACTIVE_TYPE_6 = new PartitionSubtype(
      0x16, "OS/2 (MOSS) Inactive Type 6");

  public static final PartitionSubtype OS_2_MOSS_INACTIVE_TYPE_7 = new PartitionSubtype(
      0x17, "OS/2 (MOSS) Inactive Type 7");

  public static final PartitionSubtype OS_2_MOSS_INACTIVE_TYPE_B = new PartitionSubtype(
      0x1b, "OS/2 (MOSS) Inactive Type B");

  public static final PartitionSubtype OS_2_MOSS_INACTIVE_TYPE_C = new PartitionSubtype(
      0x1c, "OS/2 (MOSS) Inactive Type C");

  /**
   * Many constants from here on share the same one-word text and differ only by code and numeric
   * suffix. The suffix is not the code: MICROSOFT1 holds 0x23 (35), so callers must compare
   * constants or codes, never descriptions or names.
   */
  public static final PartitionSubtype MICROSOFT = new PartitionSubtype(0x21,
      "Microsoft");

  public static final PartitionSubtype MICROSOFT1 = new PartitionSubtype(0x23,
      "Microsoft");

  public static final PartitionSubtype MICROSOFT2 = new PartitionSubtype(0x24,
      "Microsoft");

  public static final PartitionSubtype MICROSOFT3 = new PartitionSubtype(0x26,
      "Microsoft");

  public static final PartitionSubtype MICROSOFT4 = new PartitionSubtype(0x31,
      "Microsoft");

  public static final PartitionSubtype MICROSOFT5 = new PartitionSubtype(0x33,
      "Microsoft");

  public static final PartitionSubtype MICROSOFT6 = new PartitionSubtype(0x34,
      "Microsoft");

  public static final PartitionSubtype OS_2_LOGICAL_VOLUME_MANAGER = new PartitionSubtype(
      0x35, "OS/2 Logical Volume Manager");

  public static final PartitionSubtype MICROSOFT7 = new PartitionSubtype(0x36,
      "Microsoft");

  public static final PartitionSubtype OS_2_JFS_LOG = new PartitionSubtype(
      0x37, "OS/2 JFS Log");

  public static final PartitionSubtype POWERQUEST = new PartitionSubtype(0x3c,
      "PowerQuest");

  public static final PartitionSubtype VENIX_80286_SERIES_1_DISK = new PartitionSubtype(
      0x40, "VENIX 80286 | Series/1 Disk");

  public static final PartitionSubtype PERSONAL_RISC_BOOT = new PartitionSubtype(
      0x41, "Personal RISC Boot");

  public static final PartitionSubtype VERITAS = new PartitionSubtype(0x42,
      "Veritas");

  public static final PartitionSubtype VERITAS1 = new PartitionSubtype(0x43,
      "Veritas");

  public static final PartitionSubtype ONTRACK_DISK_MANAGER_READ_ONLY_DOS = new PartitionSubtype(
      0x50, "OnTrack Disk Manager Read Only DOS");

  public static final PartitionSubtype ONTRACK_DISK_MANAGER_READ_WRITE_DOS = new PartitionSubtype(
      0x51, "OnTrack Disk Manager Read/Write DOS");

  public static final PartitionSubtype CPM_MICROPORT_SYSTEM_V_386_ONTRACK_DISK_MGR_MICROSOFT = new PartitionSubtype(
      0x52, "CPM | Microport System V/386 | OnTrack Disk Mgr | Microsoft");

  public static final PartitionSubtype ONTRACK_DISK_MANAGER = new PartitionSubtype(
      0x53, "OnTrack Disk Manager");

  public static final PartitionSubtype ONTRACK_DISK_MANAGER_NON_DOS = new PartitionSubtype(
      0x54, "OnTrack Disk Manager Non-DOS");

  public static final PartitionSubtype MICRO_HOUSE_EZ_DRIVE_NON_DOS = new PartitionSubtype(
      0x55, "Micro House EZ-Drive Non-DOS");

  public static final PartitionSubtype GOLDEN_BOW_VFEATURE_MICROSOFT = new PartitionSubtype(
      0x56, "Golden Bow Vfeature | Microsoft");

  public static final PartitionSubtype STORAGE_DIMENSIONS_SPEEDSTOR_MICROSOFT = new PartitionSubtype(
      0x61, "Storage Dimensions SpeedStor | Microsoft");

  public static final PartitionSubtype UNIX_AT_T_SYSTEM_V_386_SCO_UNIX = new PartitionSubtype(
      0x63, "UNIX - AT&T System V/386 | SCO UNIX");

  public static final PartitionSubtype NOVELL_NETWARE_SPEEDSTORE = new PartitionSubtype(
      0x64, "Novell NetWare | Speedstore");

  public static final PartitionSubtype NOVELL_NETWARE = new PartitionSubtype(
      0x65, "Novell NetWare");

  public static final PartitionSubtype NOVELL_NETWARE1 = new PartitionSubtype(
      0x66, "Novell NetWare");

  public static final PartitionSubtype NOVELL = new PartitionSubtype(0x67,
      "Novell");

  public static final PartitionSubtype NOVELL1 = new PartitionSubtype(0x68,
      "Novell");

  public static final PartitionSubtype NOVELL2 = new PartitionSubtype(0x69,
      "Novell");

  public static final PartitionSubtype MICROSOFT8 = new PartitionSubtype(0x71,
      "Microsoft");

  public static final PartitionSubtype MICROSOFT9 = new PartitionSubtype(0x73,
      "Microsoft");

  public static final PartitionSubtype MICROSOFT10 = new PartitionSubtype(0x74,
      "Microsoft");

  public static final PartitionSubtype PC_IX_IBM = new PartitionSubtype(0x75,
      "PC/IX IBM");

  public static final PartitionSubtype MICROSOFT11 = new PartitionSubtype(0x76,
      "Microsoft");

  public static final PartitionSubtype QNX_POSIX = new PartitionSubtype(0x77,
      "QNX POSIX");

  public static final PartitionSubtype QNX_POSIX_SECONDARY = new PartitionSubtype(
      0x78, "QNX POSIX (Secondary)");

  /**
   * Same text as QNX_POSIX_SECONDARY, but code 0x79 (121) against 0x78 (120), so the two are
   * distinct constants.
   */
  public static final PartitionSubtype QNX_POSIX_SECONDARY1 = new PartitionSubtype(
      0x79, "QNX POSIX (Secondary)");

  public static final PartitionSubtype MINIX_1_4A_LINUX_MICROSOFT = new PartitionSubtype(
      0x80, "Minix (<=1.4a) | Linux | Microsoft");

  public static final PartitionSubtype MINIX_1_4B_MICROSOFT = new PartitionSubtype(
      0x81, "Minix (>=1.4b) | Microsoft");

  public static final PartitionSubtype LINUX_SWAP_PRIME = new PartitionSubtype(
      0x82, "Linux Swap | Prime");

  public static final PartitionSubtype LINUX_NATIVE_APPLE = new PartitionSubtype(
      0x83, "Linux Native | Apple");

  public static final PartitionSubtype SYSTEM_HIBERNATION_FOR_APM = new PartitionSubtype(
      0x84, "System Hibernation for APM");

  public static final PartitionSubtype MICROSOFT12 = new PartitionSubtype(0x86,
      "Microsoft");

  public static final PartitionSubtype HPFS_FT_MIRROR = new PartitionSubtype(
      0x87, "HPFS FT mirror");

  public static final PartitionSubtype AMOEBA_MICROSOFT = new PartitionSubtype(
      0x93, "Amoeba | Microsoft");

  public static final PartitionSubtype AMOEBA_BBT_MICROSOFT = new PartitionSubtype(
      0x94, "Amoeba BBT | Microsoft");

  public static final PartitionSubtype MICROSOFT13 = new PartitionSubtype(
      0xa1, "Microsoft");

  public static final PartitionSubtype MICROSOFT14 = new PartitionSubtype(
      0xa3, "Microsoft");

  public static final PartitionSubtype MICROSOFT15 = new PartitionSubtype(
      0xa4, "Microsoft");

  public static final PartitionSubtype BSD_386 = new PartitionSubtype(0xa5,
      "BSD/386");

  public static final PartitionSubtype MICROSOFT16 = new PartitionSubtype(
      0xa6, "Microsoft");

  public static final PartitionSubtype MICROSOFT17 = new PartitionSubtype(
      0xb1, "Microsoft");

  public static final PartitionSubtype MICROSOFT18 = new PartitionSubtype(
      0xb3, "Microsoft");

  public static final PartitionSubtype MICROSOFT19 = new PartitionSubtype(
      0xb4, "Microsoft");

  public static final PartitionSubtype MICROSOFT20 = new PartitionSubtype(
      0xb6, "Microsoft");

  public static final PartitionSubtype BSDI_FS_MICROSOFT = new PartitionSubtype(
      0xb7, "BSDI fs | Microsoft");

  public static final PartitionSubtype BSDI_SWAP_MICROSOFT = new PartitionSubtype(
      0xb8, "BSDI Swap | Microsoft");

  public static final PartitionSubtype MICROSOFT21 = new PartitionSubtype(
      0xc1, "Microsoft");

  public static final PartitionSubtype MICROSOFT22 = new PartitionSubtype(
      0xc4, "Microsoft");

  public static final PartitionSubtype MICROSOFT23 = new PartitionSubtype(
      0xc6, "Microsoft");

  public static final PartitionSubtype SYRINX_HPFS_FT_DISABLED_MIRROR = new PartitionSubtype(
      0xc7, "Syrinx | HPFS FT Disabled Mirror");

  public static final PartitionSubtype CP_M_86 = new PartitionSubtype(0xd8,
      "CP/M 86");

  public static final PartitionSubtype DIGITAL_RESEARCH_CPM_86_CONCURRENT_DOS_OUTRIGGER = new PartitionSubtype(
      0xdb, "Digital Research CPM-86 | Concurrent DOS | OUTRIGGER");

  public static final PartitionSubtype SPEEDSTOR_12_BIT_FAT_EXTENDED = new PartitionSubtype(
      0xe1, "SpeedStor 12-bit FAT Extended");

  public static final PartitionSubtype DOS_READ_ONLY_STORAGE_DIMENSIONS = new PartitionSubtype(
      0xe3, "DOS Read-Only | Storage Dimensions");

  public static final PartitionSubtype SPEEDSTOR_16_BIT_FAT_EXTENDED = new PartitionSubtype(
      0xe4, "SpeedStor 16-bit FAT Extended");

  public static final PartitionSubtype MICROSOFT24 = new PartitionSubtype(
      0xe5, "Microsoft");

  public static final PartitionSubtype MICROSOFT25 = new PartitionSubtype(
      0xe6, "Microsoft");

  public static final PartitionSubtype INTEL = new PartitionSubtype(0xef,
      "Intel");

  public static final PartitionSubtype OS_2_RAW_DATA = new PartitionSubtype(
      0xf0, "OS/2 Raw Data");

  public static final PartitionSubtype STORAGE_DIMENSIONS = new PartitionSubtype(
      0xf1, "Storage Dimensions");

  public static final PartitionSubtype DOS_SECONDARY = new PartitionSubtype(
      0xf2, "DOS (Secondary)");

  public static final PartitionSubtype MICROSOFT26 = new PartitionSubtype(
      0xf3, "Microsoft");

  public static final PartitionSubtype SPEEDSTOR_LARGE_STORAGE_DIMENSIONS = new PartitionSubtype(
      0xf4, "SpeedStor Large | Storage Dimensions");

  public static final PartitionSubtype MICROSOFT27 = new PartitionSubtype(
      0xf6, "Microsoft");

  public static final PartitionSubtype LAN_STEP_SPEEDSTOR_IBM_PS_2_IML = new PartitionSubtype(
      0xfe, "Lan Step | SpeedStor | IBM PS/2 IML");

  public static final PartitionSubtype BAD_BLOCK_TABLES = new PartitionSubtype(
      0xff, "Bad Block Tables");

  /**
   * Code 0xffff lies outside the 0 to 0xff span of every other constant, so it cannot collide with
   * any of them. Its toString is "Unknown [65535]".
   */
  public static final PartitionSubtype UNKNOWN = new PartitionSubtype(0xffff,
      "Unknown");

}
