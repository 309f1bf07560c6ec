/*
 * Holds one key with its data text and time. The time gives the natural order, and equality stays
 * by identity.
 */
package com.dorvalor.plugin.cache.model;

/**
 * One record or cached entry: a key, the record's data (JSON text naming a package) and when it
 * was last updated. Sorted oldest first. Two items with one key stay distinct objects in a set.
 */
public class CacheItem implements Comparable<CacheItem> {
    public String key;
    public String data;
    public long updateTime;

    public CacheItem(String key, String data, long updateTime) {
        this.key = key;
        this.data = data;
        this.updateTime = updateTime;
    }

    @Override
    public int compareTo(CacheItem other) {
        // Long.compare avoids the overflow that subtracting two times could cause. Equal times
        // give 0, but the two items are still not equal.
        return Long.compare(updateTime, other.updateTime);
    }
}
