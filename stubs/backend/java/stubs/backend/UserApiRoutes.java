/*
 * Backend stand-in: user-api. Log in and refresh (JWTs), registration status with each user's pending
 * onboarding steps in the server's order, sign-up, e-mail verification and password recovery (mails kept
 * in the server's outbox), legal terms, joining the inspectors' group, and the identity checks (DNI data
 * and selfie) against the identity register of the data file.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UserApiRoutes {

    static final long ACCESS_SECONDS = 300;
    static final long REFRESH_SECONDS = 86400;
    static final String INSPECTOR = "ROLE_TMI_APP_MOBILE_INSPECTOR";

    private final State state;

    UserApiRoutes(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.add("POST", "/user-api/v1/keycloak/token", call -> token(call.body()));
        server.add("POST", "/user-api/v1/users", call -> signUp(call.body()));
        server.add("POST", "/user-api/v1/users/{email}/verification-email", call -> mail(call.path.get("email"), "verify"));
        server.add("POST", "/user-api/v1/users/{email}/password-recovery", call -> mail(call.path.get("email"), "recovery"));
        // The link in the verification mail (what the user's click on it calls).
        server.add("GET", "/user-api/v1/users/verify", call -> verifyEmail(call.query.get("token")));
        server.add("GET", "/user-api/v1/users/registration-status", call -> BackendServer.signedIn(state, call, this::status));
        server.add("GET", "/user-api/v1/users/legal-information", call -> BackendServer.signedIn(state, call, user -> BackendServer.Reply.ok(state.data.get("legal"))));
        server.add("POST", "/user-api/v1/users/terms-of-agreement", call -> BackendServer.signedIn(state, call, this::acceptTerms));
        server.add("POST", "/user-api/v1/users/group", call -> BackendServer.signedIn(state, call, user -> joinGroup(user, call.body())));
        server.add("POST", "/user-api/v1/users/renaper/data", call -> BackendServer.signedIn(state, call, user -> validateData(user, call.body())));
        server.add("POST", "/user-api/v1/users/renaper/selfie", call -> BackendServer.signedIn(state, call, user -> validateSelfie(user, call.body())));
    }

    private BackendServer.Reply signUp(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        String phone = text(body, "phoneNumber");
        JsonObject fields = new JsonObject();
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            fields.addProperty("email", "El e-mail no es válido");
        } else if (state.userByEmail(email) != null) {
            fields.addProperty("email", "Ya existe una cuenta con ese e-mail");
        }
        if (password == null || password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[a-z].*")
                || !password.matches(".*[A-Z].*")) {
            fields.addProperty("password", "La contraseña necesita 8 caracteres, un número, una minúscula y una mayúscula");
        }
        if (phone == null || !phone.matches("\\d{10}")) {
            fields.addProperty("phoneNumber", "El teléfono necesita 10 dígitos");
        }
        if (fields.size() > 0) {
            return BackendServer.Reply.error(400, "FIELD_VALIDATION_ERROR", "Revisá los datos ingresados", fields);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", "u-" + state.newId());
        user.addProperty("email", email.trim());
        user.addProperty("passwordHash", State.hash(password));
        user.addProperty("phone", phone);
        user.addProperty("verified", false);
        user.add("roles", new JsonArray());
        JsonArray pending = new JsonArray();
        pending.add("REQUIRES_VERIFY_EMAIL");
        pending.add("REQUIRES_RENAPER_DATA_VALIDATION");
        pending.add("REQUIRES_RENAPER_SELFIE_VALIDATION");
        pending.add("REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION");
        pending.add("REQUIRES_GALRIVIK");
        user.add("pending", pending);
        state.users.add(user);
        send(user, "verify");
        return new BackendServer.Reply(201, null);
    }

    /** Sends the verification (to an unverified user) or recovery mail again; both land in the outbox. */
    private BackendServer.Reply mail(String email, String kind) {
        JsonObject user = state.userByEmail(email);
        if (user == null) {
            return BackendServer.Reply.error(404, "UNREGISTERED_USER_ERROR", "No hay una cuenta con ese e-mail");
        }
        if ("verify".equals(kind) && user.get("verified").getAsBoolean()) {
            return BackendServer.Reply.error(400, "BAD_REQUEST", "La cuenta ya está verificada");
        }
        send(user, kind);
        return new BackendServer.Reply(204, null);
    }

    private void send(JsonObject user, String kind) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", user.get("email").getAsString());
        mail.addProperty("kind", kind);
        mail.addProperty("token", kind + "-" + state.newId());
        state.outbox.add(mail);
    }

    private BackendServer.Reply verifyEmail(String token) {
        for (JsonObject mail : state.outbox) {
            if ("verify".equals(mail.get("kind").getAsString()) && mail.get("token").getAsString().equals(token)) {
                JsonObject user = state.userByEmail(mail.get("to").getAsString());
                user.addProperty("verified", true);
                clear(user, "REQUIRES_VERIFY_EMAIL");
                return new BackendServer.Reply(204, null);
            }
        }
        return BackendServer.Reply.error(404, "BAD_REQUEST", "El enlace no es válido");
    }

    private BackendServer.Reply status(JsonObject user) {
        decideSelfie(user);
        JsonObject data = new JsonObject();
        data.addProperty("userStatus", firstPending(user));
        data.add("name", user.get("name"));
        data.add("lastname", user.get("lastname"));
        data.addProperty("email", user.get("email").getAsString());
        JsonObject additional = new JsonObject();
        additional.add("type", user.get("additionalType"));
        additional.add("message", user.get("additionalMessage"));
        JsonObject status = new JsonObject();
        status.addProperty("userId", user.get("id").getAsString());
        status.add("user", data);
        status.add("aditionalData", additional);
        status.addProperty("onboardingInProgress", user.has("onboardingStarted"));
        status.addProperty("userRegistered", true);
        return BackendServer.Reply.ok(status);
    }

    private BackendServer.Reply acceptTerms(JsonObject user) {
        JsonObject legal = state.data.getAsJsonObject("legal");
        if (legal == null) {
            return BackendServer.Reply.error(503, "LEGAL_INFORMATION_UNAVAILABLE", "Los términos no están disponibles, probá más tarde");
        }
        step(user, "REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION");
        JsonObject accepted = new JsonObject();
        accepted.add("type", legal.get("type"));
        accepted.add("version", legal.get("version"));
        return BackendServer.Reply.ok(accepted);
    }

    /** Joins the inspectors' group: the role comes with the next token (the app logs in again). */
    private BackendServer.Reply joinGroup(JsonObject user, JsonObject body) {
        if (text(body, "deviceToken") == null) {
            return BackendServer.Reply.error(400, "BAD_REQUEST", "Falta el token del dispositivo");
        }
        JsonArray roles = user.getAsJsonArray("roles");
        if (!roles.contains(new com.google.gson.JsonPrimitive(INSPECTOR))) {
            roles.add(INSPECTOR);
        }
        step(user, "REQUIRES_GALRIVIK");
        return new BackendServer.Reply(204, null);
    }

    /** Checks the DNI data against the identity register and ties the person to the user. */
    private BackendServer.Reply validateData(JsonObject user, JsonObject body) {
        String number = text(body, "documentNumber");
        String gender = text(body, "gender");
        JsonObject person = null;
        for (JsonElement each : state.list("persons")) {
            JsonObject candidate = each.getAsJsonObject();
            if (candidate.get("documentNumber").getAsString().equals(number) && candidate.get("gender").getAsString().equalsIgnoreCase(gender)) {
                person = candidate;
            }
        }
        if (person == null) {
            return BackendServer.Reply.error(404, "RENAPER_NOT_DATA_FOUND", "No encontramos a esa persona");
        }
        // The issue date (dd/MM/yyyy) and the process number (the trámite of the barcode, or the issue
        // number typed by hand) must both be those of the person's last DNI.
        if (!person.get("dateOfIssue").getAsString().equals(text(body, "dateOfIssue"))
                || !person.get("issueNumber").getAsString().equals(text(body, "processId"))) {
            return BackendServer.Reply.error(400, "RENAPER_DATA_INVALID_DOCUMENT_ERROR_V2", "Los datos no coinciden con el último ejemplar del DNI");
        }
        for (JsonObject other : state.users) {
            if (other != user && other.has("documentNumber") && other.get("documentNumber").getAsString().equals(number)) {
                return BackendServer.Reply.error(409, "PERSON_ALREADY_EXISTS", "Esa persona ya tiene una cuenta");
            }
        }
        user.addProperty("documentNumber", number);
        user.addProperty("gender", gender);
        user.add("name", person.get("name"));
        user.add("lastname", person.get("lastname"));
        step(user, "REQUIRES_RENAPER_DATA_VALIDATION");
        return status(user);
    }

    /**
     * Takes the selfie (a base64 JPEG) for the check against the face stored with the user's person in
     * the identity register: refused when no face is in it, else held pending until decided.
     */
    private BackendServer.Reply validateSelfie(JsonObject user, JsonObject body) throws java.io.IOException {
        JsonObject person = null;
        for (JsonElement each : state.list("persons")) {
            if (user.has("documentNumber") && each.getAsJsonObject().get("documentNumber").getAsString().equals(user.get("documentNumber").getAsString())) {
                person = each.getAsJsonObject();
            }
        }
        if (person == null) {
            return BackendServer.Reply.error(400, "RENAPER_NOT_DATA_FOUND", "Primero validá los datos de tu DNI");
        }
        byte[] selfie;
        try {
            selfie = java.util.Base64.getDecoder().decode(String.valueOf(text(body, "selfieImage")));
        } catch (IllegalArgumentException e) {
            selfie = new byte[0];
        }
        java.nio.file.Path stored = BackendServer.dataFile().resolveSibling("faces").resolve(person.get("face").getAsString() + ".jpg");
        Double similarity = selfie.length == 0 ? null
                : FaceMatch.compare(selfie, java.nio.file.Files.isRegularFile(stored) ? java.nio.file.Files.readAllBytes(stored) : null);
        if (similarity == null) {
            return BackendServer.Reply.error(400, "SELFIE_WITHOUT_FACE", "No encontramos una cara en la selfie");
        }
        user.addProperty("selfieMatch", similarity >= FaceMatch.SAME_PERSON);
        user.addProperty("selfieReads", 0);
        user.remove("additionalType");
        user.remove("additionalMessage");
        JsonArray pending = user.getAsJsonArray("pending");
        for (int i = 0; i < pending.size(); i++) {
            if (pending.get(i).getAsString().equals("REQUIRES_RENAPER_SELFIE_VALIDATION")) {
                pending.set(i, new com.google.gson.JsonPrimitive("PENDING_RENAPER_SELFIE_VALIDATION"));
            }
        }
        user.addProperty("onboardingStarted", true);
        return new BackendServer.Reply(204, null);
    }

    /** A selfie check is still pending on the first status read after the selfie came, and decided on the next. */
    private static void decideSelfie(JsonObject user) {
        if (!"PENDING_RENAPER_SELFIE_VALIDATION".equals(firstPending(user)) || !user.has("selfieMatch")) {
            return;
        }
        int reads = user.get("selfieReads").getAsInt() + 1;
        user.addProperty("selfieReads", reads);
        if (reads < 2) {
            return;
        }
        if (user.remove("selfieMatch").getAsBoolean()) {
            clear(user, "PENDING_RENAPER_SELFIE_VALIDATION");
        } else {
            user.getAsJsonArray("pending").set(0, new com.google.gson.JsonPrimitive("REQUIRES_RENAPER_SELFIE_VALIDATION"));
            user.addProperty("additionalType", "RENAPER_NOHIT_ERROR");
            user.addProperty("additionalMessage", "no coincide con la foto de su DNI");
        }
    }

    private static void step(JsonObject user, String done) {
        clear(user, done);
        user.addProperty("onboardingStarted", true);
    }

    private BackendServer.Reply token(JsonObject body) {
        JsonObject user;
        String grant = text(body, "grant_type");
        if ("refresh_token".equals(grant)) {
            user = state.verify(text(body, "refresh_token"), "Refresh");
            if (user == null) {
                return BackendServer.Reply.error(401, "INVALID_GRANT", "Refresh token is invalid or expired");
            }
        } else {
            user = state.userByEmail(text(body, "username"));
            String password = text(body, "password");
            if (user == null || password == null || !State.matches(password, user.get("passwordHash").getAsString())) {
                return BackendServer.Reply.error(401, "INVALID_CREDENTIALS", "Invalid user credentials");
            }
            if (!user.get("verified").getAsBoolean()) {
                return BackendServer.Reply.error(400, "ACCOUNT_IS_NOT_FULLY_SET_UP", "Account is not fully set up");
            }
        }
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", state.issue(user, "Bearer", ACCESS_SECONDS));
        tokens.addProperty("refresh_token", state.issue(user, "Refresh", REFRESH_SECONDS));
        return BackendServer.Reply.ok(tokens);
    }

    /** The user's first pending onboarding step, in the server's order, or null when none is left. */
    static String firstPending(JsonObject user) {
        JsonArray pending = user.getAsJsonArray("pending");
        return pending == null || pending.size() == 0 ? null : pending.get(0).getAsString();
    }

    static void clear(JsonObject user, String step) {
        JsonArray pending = user.getAsJsonArray("pending");
        if (pending != null) {
            for (int i = pending.size() - 1; i >= 0; i--) {
                if (pending.get(i).getAsString().equals(step)) {
                    pending.remove(i);
                }
            }
        }
    }

    static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
