/*
 * Parses the referrer submit response into 1 or 0.
 */
package com.jalredex.referrer;

import org.json.JSONObject;

public class ReferrerResult extends JsonResponse {
    private int result = 0;

    @Override
    protected void onParse(JSONObject json) throws Exception {
        // Only the presence of a "result" key counts. Its value is ignored, so even "result":
        // false gives 1.
        result = json.has("result") ? 1 : 0;
    }

    public int getResult() {
        return result;
    }
}
