// Replacement for Firebase Storage's com.google.firebase.storage.StorageException (Firebase is not
// served here).
package com.google.firebase.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
