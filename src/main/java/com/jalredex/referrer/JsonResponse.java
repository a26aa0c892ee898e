package com.jalredex.referrer;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class JsonResponse {
    public void parse(byte[] body) throws AppException {
        try {
            onParse(new JSONObject(new String(body, StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new AppException("bad reply: " + e.getMessage());
        }
    }

    protected abstract void onParse(JSONObject json) throws Exception;
}
