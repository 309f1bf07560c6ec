/*
 * Runs every queued task in order on one background thread, including the report posts that send
 * builds. send parses the report contents, adds the request type and the installed map, and posts
 * the result as JSON. Errors are logged and the report is dropped, never retried. Because tasks
 * run in order, a task queued after a report runs only after that report has finished; the tests
 * use this to wait.
 */
package com.dorvalor.plugin.cache.report;

import android.util.Log;

import com.dorvalor.plugin.cache.util.SdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the plugin's background work, reports included, in order on one thread.
 */
public class ReportSender {
    private static final String TAG = "ReportSender";
    private static ReportSender instance;
    /**
     * There is a single worker thread, so tasks never overlap and run in the order they were
     * queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ReportSender getInstance() {
        if (instance == null) {
            instance = new ReportSender();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Queues a POST to the configured URL of a JSON body: the contents' fields, the request type
     * and the installed object ({key: 1 installed, 2 removed}).
     */
    public void send(final String contents, final int requestType, final SdkConfig config, final JSONObject installed) {
        // The JSON is built on the worker thread, so a malformed contents string fails there, is
        // logged, and is not thrown to the caller.
        execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject(contents);
                    // This replaces any request_type already present in the contents, such as the
                    // one ReportBuilder writes.
                    body.put("request_type", requestType);
                    body.put("installed", installed);
                    post(config.reportUrl, body.toString());
                } catch (JSONException | IOException e) {
                    // A failed report is dropped and the next queued task runs.
                    Log.w(TAG, "report not sent", e);
                }
            }
        });
    }

    private static void post(String url, String body) throws IOException {
        // A malformed URL throws MalformedURLException, which is an IOException, so send logs it.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            // Reading the response code waits for the server's answer, so the task ends only after
            // the server has taken the body.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // Any other status is only logged; the task still completes normally.
                Log.w(TAG, "report answered " + code);
            }
        } finally {
            connection.disconnect();
        }
    }
}
