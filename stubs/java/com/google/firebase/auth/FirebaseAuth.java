// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth), which is not
// served here. Only the members the app calls: signing in with the custom token the backend hands
// out at login. The token is a JWT; its "uid" claim (or its subject) becomes the current user.
package com.google.firebase.auth;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        try {
            JWT jwt = new JWT(token);
            Claim uidClaim = jwt.getClaim("uid");
            String uid = uidClaim.asString() != null ? uidClaim.asString() : jwt.getSubject();
            if (uid == null || uid.isEmpty()) {
                source.setException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token has no uid."));
            } else {
                FirebaseUser user = new FirebaseUser(uid);
                currentUser = user;
                source.setResult(new AuthResult(user));
            }
        } catch (RuntimeException malformed) {
            source.setException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect."));
        }
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
