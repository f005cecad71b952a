// Replacement for Firebase Storage's com.google.firebase.storage.FirebaseStorage (Firebase is not
// served here). The bucket is kept in this process: every upload's bytes are stored under its path
// and can be read back with StorageReference.getBytes or getUploadedBytes.
package com.google.firebase.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "storage-upload");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    /** The bytes stored at path ("selfies/42.jpg"), or null if nothing was uploaded there. */
    public byte[] getUploadedBytes(String path) {
        byte[] bytes = objects.get(StorageReference.normalize(path));
        return bytes == null ? null : bytes.clone();
    }
}
