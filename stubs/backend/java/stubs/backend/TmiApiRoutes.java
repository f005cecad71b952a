/*
 * Backend stand-in: tmi-api (lines, validation reasons, inspections and the inspector's day report),
 * physical-sube-api (card statuses) and sam-virtual-token-api, for inspectors with a valid access token.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class TmiApiRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final State state;

    TmiApiRoutes(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.add("GET", "/tmi-api/inspector/available-lines", call -> BackendServer.signedIn(state, call, user -> BackendServer.Reply.ok(state.list("lines"))));
        server.add("GET", "/tmi-api/validation-reason/dropdown", call -> BackendServer.signedIn(state, call, user -> BackendServer.Reply.ok(state.list("reasons"))));
        server.add("POST", "/tmi-api/inspection/create", call -> BackendServer.signedIn(state, call, user -> create(user, call.body())));
        server.add("GET", "/tmi-api/inspection/latest/token", call -> BackendServer.signedIn(state, call, user -> report(user, call.query.get("date"))));
        server.add("GET", "/physical-sube-api/v1/getSubeCardStatus/{cardNumber}", call -> BackendServer.signedIn(state, call, user -> cardStatus(call.path.get("cardNumber"))));
        server.add("GET", "/sam-virtual-token-api/v1/sam-virtual-token", call -> BackendServer.signedIn(state, call, this::samToken));
    }

    private BackendServer.Reply create(JsonObject user, JsonObject inspection) {
        if (!inspection.has("lineMasterId") || !inspection.has("inspectionDate")) {
            return BackendServer.Reply.error(400, "BAD_REQUEST", "An inspection needs its line and date");
        }
        JsonObject stored = inspection.deepCopy();
        stored.addProperty("id", state.newId());
        stored.addProperty("inspectorId", user.get("id").getAsString());
        state.inspections.add(stored);
        return BackendServer.Reply.ok(stored);
    }

    /** Counts and first/last times of this inspector's inspections on a day (date as yyyy-MM-dd). */
    private BackendServer.Reply report(JsonObject user, String date) {
        if (date == null || date.isBlank()) {
            return BackendServer.Reply.error(400, "BAD_REQUEST", "The date is required");
        }
        List<String> times = new ArrayList<>();
        long valid = 0;
        long invalid = 0;
        for (JsonObject inspection : state.inspections) {
            String when = inspection.get("inspectionDate").getAsString();
            if (inspection.get("inspectorId").getAsString().equals(user.get("id").getAsString()) && when.startsWith(date)) {
                times.add(when);
                if (inspection.has("inspectionResult") && inspection.get("inspectionResult").getAsBoolean()) {
                    valid++;
                } else {
                    invalid++;
                }
            }
        }
        times.sort(null);
        JsonObject report = new JsonObject();
        report.addProperty("inspectionCount", valid + invalid);
        report.addProperty("validInspectionCount", valid);
        report.addProperty("invalidInspectionCount", invalid);
        report.addProperty("firstInspectionDate", times.isEmpty() ? null : withOffset(times.get(0)));
        report.addProperty("lastInspectionDate", times.isEmpty() ? null : withOffset(times.get(times.size() - 1)));
        return BackendServer.Reply.ok(report);
    }

    /** A virtual SAM session for an inspector: fresh credential and session bytes, valid for an hour. */
    private BackendServer.Reply samToken(JsonObject user) {
        if (!user.getAsJsonArray("roles").contains(new JsonPrimitive(UserApiRoutes.INSPECTOR))) {
            return BackendServer.Reply.error(403, "FORBIDDEN", "Tu usuario no es inspector");
        }
        JsonObject token = new JsonObject();
        token.addProperty("authCode", Long.toString(state.newId()));
        token.addProperty("credential", Base64.getEncoder().encodeToString(random(16)));
        token.addProperty("credentialExpirationEpoch", System.currentTimeMillis() / 1000 + 3600);
        token.addProperty("sessionId", Base64.getEncoder().encodeToString(random(8)));
        token.addProperty("username", user.get("email").getAsString());
        return BackendServer.Reply.ok(token);
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** Dates go back with a numeric offset (yyyy-MM-dd'T'HH:mm:ss.SSSZ), as the app reads them. */
    private static String withOffset(String date) {
        return date.endsWith("Z") ? date.substring(0, date.length() - 1) + "+0000" : date;
    }

    private BackendServer.Reply cardStatus(String cardNumber) {
        for (JsonElement card : state.list("cards")) {
            if (card.getAsJsonObject().get("cardNumber").getAsString().equals(cardNumber)) {
                return BackendServer.Reply.ok(card);
            }
        }
        return BackendServer.Reply.error(404, "CARD_NOT_FOUND", "No card " + cardNumber);
    }
}
