package app.upload;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * Where the selfie pictures are uploaded: storage is the root of the app's Firebase Storage
 * bucket, under which SelfieCallback puts selfies/<userId>.jpg.
 */
public final class SelfieStorage {
    public final StorageReference storage;

    public SelfieStorage() {
        this.storage = FirebaseStorage.getInstance().getReference();
    }
}
