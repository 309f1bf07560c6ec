package com.anythink.core.api;

/**
 * Stand-in for the TopOn ad SDK's error.
 */
public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
