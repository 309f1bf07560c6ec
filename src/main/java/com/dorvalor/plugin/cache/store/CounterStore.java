/*
 * Keeps one shared in-memory count, which starts at 0 and is lost when the process ends.
 */
package com.dorvalor.plugin.cache.store;

/**
 * The count of daily opens, kept in memory.
 */
public class CounterStore {
    private static CounterStore instance;
    private int count;

    public static synchronized CounterStore getInstance() {
        if (instance == null) {
            instance = new CounterStore();
        }
        return instance;
    }

    /**
     * Both accessors lock the instance, so the value read is always the latest one set.
     */
    public synchronized int getCount() {
        return count;
    }

    public synchronized void setCount(int count) {
        this.count = count;
    }
}
