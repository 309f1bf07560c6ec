/*
 * Holds an immutable pair: a stat key and a request type.
 */
package com.dorvalor.plugin.request;

/**
 * The caller's request: a stat key "packageName:appKey" and the request's type.
 */
public class ReportRequest {
    private final String statKey;
    private final int requestType;

    public ReportRequest(String statKey, int requestType) {
        this.statKey = statKey;
        this.requestType = requestType;
    }

    public String getStatKey() {
        return statKey;
    }

    public int getRequestType() {
        return requestType;
    }
}
