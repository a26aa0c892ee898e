/*
 * Turns request params into a form-encoded query, then either appends it to the URL (GET) or sends
 * it as the body (POST). The reply is read fully into a byte array. The connection is disconnected
 * on every path out, including thrown exceptions.
 */
package com.jalredex.referrer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends one HttpRequest and returns the reply body. A non-2xx reply or an IOException becomes an
 * AppException.
 */
public abstract class RequestTask {
    protected BaseApplication app;
    protected Effect builder;

    public RequestTask(BaseApplication app, Effect builder) {
        this.app = app;
        this.builder = builder;
    }

    public byte[] execute(HttpRequest request) throws AppException {
        // Subclasses choose the URL; a null endpoint falls back to the request's own URL.
        String url = getEndpoint() != null ? getEndpoint() : request.getUrl();
        HttpURLConnection connection = null;
        try {
            StringBuilder query = new StringBuilder();
            if (request.getParams() != null) {
                for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                    // Pairs are joined with '&' in the map's iteration order; a space in a value
                    // is encoded as '+', so {a: "x y"} gives "a=x+y".
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
            }
            if (!request.isPost() && query.length() > 0) {
                // Keeps any existing query, so "path?x=1" with "a=2" becomes "path?x=1&a=2".
                url += (url.contains("?") ? "&" : "?") + query;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (request.isPost()) {
                connection.setRequestMethod("POST");
                // Required before getOutputStream can be used; a POST without params writes an
                // empty body.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.toString().getBytes("UTF-8"));
                }
            }
            // Sends the request if it has not been sent yet, and blocks until the status arrives.
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new AppException(code, "HTTP " + code + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toByteArray();
        } catch (IOException e) {
            // Connection, write and read failures all become an AppException carrying the
            // exception's text.
            throw new AppException(e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * When not null, replaces the request's URL.
     */
    protected abstract String getEndpoint();
}
