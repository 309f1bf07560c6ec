/*
 * Holds the report URL in one static, mutable instance that callers set and clear.
 */
package com.dorvalor.plugin.cache.util;

/**
 * The plugin's settings, given by its caller: nothing is reported until current is set.
 */
public class SdkConfig {
    /**
     * Nothing here locks it. The tests set it before running and set it back to null afterwards.
     */
    public static SdkConfig current;

    /**
     * Where reports are posted.
     */
    public final String reportUrl;

    public SdkConfig(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
