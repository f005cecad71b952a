/*
 * Read-only model whose fields map through Gson to the JSON keys body, identifyFeature and
 * success; when Gson reads JSON that lacks a key, body or identifyFeature stay null and success
 * stays false.
 */
package app.responses;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

public final class ResultResponse {
    @SerializedName("body")
    private Map<String, String> body;
    @SerializedName("identifyFeature")
    private String identifyFeature;
    @SerializedName("success")
    private boolean success;

    public final Map<String, String> getBody() {
        return this.body;
    }

    public final String getIdentifyFeature() {
        return this.identifyFeature;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}
