package com.anythink.core.api;

/**
 * Stand-in for the TopOn ad SDK's description of a shown ad.
 */
public class ATAdInfo {
    private final String format;
    private final String networkPlacementId;

    public ATAdInfo(String format, String networkPlacementId) {
        this.format = format;
        this.networkPlacementId = networkPlacementId;
    }

    public String getTopOnAdFormat() {
        return format;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }
}
