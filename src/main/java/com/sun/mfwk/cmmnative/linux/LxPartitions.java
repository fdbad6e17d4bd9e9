/*
 * Parses the kernel's /proc/partitions table into a major number, minor number and block count for
 * each device, keyed by device name. The constructor sets the kernel flags from os.version,
 * creates the three maps and the name list, then calls refresh. refresh empties the name list and
 * puts each data row's values into the maps under its name. The lookups, getNames and toString
 * read that shared state, and names keep the order of the file.
 */
package com.sun.mfwk.cmmnative.linux;

import com.sun.mfwk.cmmnative.utils.Utils;

import java.util.Hashtable;
import java.util.Vector;

public class LxPartitions {

	private Hashtable MajorNumber;
	private Hashtable MinorNumbers;
	private Hashtable NumberOfBlocks;
	private Vector    DeviceName;
	private boolean is24 = true;
	private boolean is26 = false;

	public LxPartitions() {
		// A version starting with neither 2.4 nor 2.6 keeps the field defaults, is24 true and is26
		// false.
		String kernelVersion = System.getProperty("os.version");
		// test if Linux kernel is 2.4.x or 2.6.x ?
		if (kernelVersion.startsWith("2.4")) {
			is24 = true;
			is26 = false;
		}
		if (kernelVersion.startsWith("2.6")) {
			is24 = false;
			is26 = true;
		}

		MajorNumber = new Hashtable();
		MinorNumbers = new Hashtable();
		NumberOfBlocks = new Hashtable();
		DeviceName = new Vector();
		
		refresh();
	}

	
	public void refresh() {

		// read /proc/partitions to get infos
		// init values
		boolean first=true;
		// Column indices come from the header line, so the file's column order is not assumed;
		// until a header is seen they stay 0.
		int indice_major = 0;
		int indice_minor = 0;
		int indice_blocks = 0;
		int indice_name = 0;		
		DeviceName.removeAllElements();
		String lines[] = Utils.listOfTokens(Utils.openFile("/proc","partitions"),"\n");
		System.out.println("len = " + lines.length);
		for (int i = 0; i < lines.length;i++) {
			String split[] = Utils.listOfTokens(lines[i]," ");
			// Blank lines give no tokens and are skipped.
			if (split.length == 0)
				continue;
			// For a header "major minor #blocks name" the indices become 0, 1, 2 and 3, and first
			// turns false at "name", where the scan stops.
			if ((first == true) || (split[0].startsWith("major"))) {
				// header line: locate the column of each field
				for (int j=0;j < split.length;j++) {
					if (split[j].equals("major"))
						indice_major = j;
					else if (split[j].equals("minor"))
						indice_minor = j;
					else  if (split[j].equals("#blocks"))
						indice_blocks = j;
					else if (split[j].equals("name")) {
						indice_name = j;
						first = false;
						break;
					}
				}
				
			}
			else {
				// Each value must parse as an int, or a NumberFormatException ends the refresh.
				Integer major = new Integer(split[indice_major]);
				Integer minor = new Integer(split[indice_minor]);
				Integer size = new Integer(split[indice_blocks]);
				String  name = new String(split[indice_name]);
				DeviceName.addElement(name);
				// A repeated name overwrites its map entries but is added to the name list again.
				MajorNumber.put(name,major);
				MinorNumbers.put(name,minor);
				NumberOfBlocks.put(name,size);
				System.out.println("major = " + major);
				System.out.println("minor = " + minor);
				System.out.println("size = " + size);
				System.out.println("name = " + name);
			}
		}
	}

	/**
	 * An unknown name gives -1, as in getMinor and getBlocks.
	 */
	public int getMajor(String name) {
		Integer major = (Integer) MajorNumber.get(name);
		if (major != null)
			return (major).intValue();
		else
			return -1;
	}

	public int getMinor(String name) {
		Integer minor = (Integer) MinorNumbers.get(name);
		if (minor != null)
			return (minor).intValue();
		else
			return -1;
	}
	
	public int getBlocks(String name) {
		Integer size = (Integer) NumberOfBlocks.get(name);
		if (size != null)
			return (size).intValue();
		else
			return -1;
	}
	
	public String[] getNames() {
		// convert vector to string[]
		String b[] = new String[DeviceName.size()];
		for (int i=0;i<DeviceName.size();i++)
			b[i]=(String)DeviceName.elementAt(i);
		return b;
	}
	

	public String toString() {
		String partStat = "Linux Partitions INFO\n";

		for (int i=0;i<DeviceName.size();i++) {
			String name = (String) DeviceName.elementAt(i);
			partStat += "Name " + name + "\n";
			partStat += "    Major " + getMajor(name) + "\n";
			partStat += "    Minor " + getMinor(name) + "\n";
			partStat += "    Block " + getBlocks(name) + "\n";
		}
		
		String disks[] = getNames();
		for (int j=0;j < disks.length;j++)
			partStat += "Name " + disks[j] + "\n";

		return partStat;
	}

        public static void main(String [] args) {

                LxPartitions tester = new LxPartitions();

                System.out.println("Partitions INFO");
                System.out.println("===============");
                System.out.println(tester.toString());

		
        }



}
