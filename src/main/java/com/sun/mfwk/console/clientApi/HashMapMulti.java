/*
 * Groups values under keys: put appends to a per-key list made on first use, get returns a copy,
 * and every non-constructor method locks on the instance.
 */
package com.sun.mfwk.console.clientApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * HashMap that maps each key to a list of values.
 * 
 */
public class HashMapMulti {
	private HashMap hashMap;
	
	public HashMapMulti() {
		hashMap = new HashMap();
	}
	
	public HashMapMulti(int initialCapacity) {
		hashMap = new HashMap(initialCapacity);
	}
	
	public synchronized void put(Object key, Object value) {
		// Duplicates are kept, so putting the same value twice under one key stores it twice.
		if (hashMap.containsKey(key))
			((List)hashMap.get(key)).add(value);
		else {
			List list = new ArrayList();
			hashMap.put(key, list);			
			list.add(value);
		}	
	}
	
	public synchronized List get(Object key) {
		List list = (List)hashMap.get(key);
		// A copy, so callers cannot change the stored list; null means the key is absent.
		return list == null ? null : new ArrayList(list);
	}
	
	public synchronized void removeKey(Object key) {
		hashMap.remove(key);
	}
	
	public synchronized void removeValue(Object value) {
		Iterator iter = hashMap.values().iterator();
		while (iter.hasNext()) {
			List list = (List)iter.next();
			// Removes only the first equal element per list; emptied lists stay, so size still
			// counts their keys.
			list.remove(value);			
		}
	}
	
	public synchronized int size() {
		return hashMap.size();	
	}	
	public synchronized boolean containsKey(String key){
		return hashMap.containsKey(key);
	}
}
