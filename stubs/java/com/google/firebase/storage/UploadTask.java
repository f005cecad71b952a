// Replacement for Firebase Storage's com.google.firebase.storage.UploadTask (Firebase is not
// served here): the upload of bytes to a StorageReference of the in-process bucket.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final StorageReference reference;
    private final long totalByteCount;

    UploadTask(StorageReference reference, long totalByteCount) {
        this.reference = reference;
        this.totalByteCount = totalByteCount;
    }

    void finish() {
        source.setResult(new TaskSnapshot());
    }

    public class TaskSnapshot {
        public long getBytesTransferred() {
            return totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public StorageReference getStorage() {
            return reference;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }
    }
}
