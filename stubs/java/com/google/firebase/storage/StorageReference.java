// Replacement for Firebase Storage's com.google.firebase.storage.StorageReference (Firebase is not
// served here): a path in the in-process bucket of FirebaseStorage.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    static String normalize(String path) {
        String trimmed = path.replaceAll("/+", "/");
        if (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        if (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        return trimmed;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        String childPath = normalize(path.isEmpty() ? pathString : path + "/" + pathString);
        return new StorageReference(storage, childPath);
    }

    public StorageReference getParent() {
        if (path.isEmpty()) return null;
        int slash = path.lastIndexOf('/');
        return new StorageReference(storage, slash < 0 ? "" : path.substring(0, slash));
    }

    public StorageReference getRoot() {
        return new StorageReference(storage, "");
    }

    public String getName() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public String getPath() {
        return "/" + path;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    /** Stores a copy of bytes at this path; the task completes once they are kept. */
    public UploadTask putBytes(byte[] bytes) {
        if (bytes == null) throw new IllegalArgumentException("bytes cannot be null");
        if (path.isEmpty()) throw new IllegalArgumentException("Cannot upload to the root of the bucket");
        byte[] copy = bytes.clone();
        UploadTask task = new UploadTask(this, copy.length);
        storage.uploadExecutor.execute(() -> {
            storage.objects.put(path, copy);
            task.finish();
        });
        return task;
    }

    /** The bytes kept at this path, failing if there are none or more than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        // This stub reads the in-process map at once, so the task is already complete and misses
        // bytes whose putBytes has not yet run; the real call completes after a download.
        byte[] bytes = storage.objects.get(path);
        if (bytes == null) return Tasks.forException(new StorageException("Object does not exist at location."));
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException("the maximum allowed buffer size was exceeded."));
        }
        return Tasks.forResult(bytes.clone());
    }

    @Override
    public String toString() {
        return "gs://app-bucket/" + path;
    }
}
