package app.responses;

import java.util.Map;

/**
 * Nothing here assigns the fields, so body and identifyFeature stay null and success stays false
 * unless set from outside.
 */
public final class ResultResponse {
    @mb.b_2("body")
    private Map<String, String> body;
    @mb.b_2("identifyFeature")
    private String identifyFeature;
    @mb.b_2("success")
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
