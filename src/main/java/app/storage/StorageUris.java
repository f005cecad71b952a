/*
 * Turns a storage Uri into an address under StorageConstants.BASE_URI. The authority is the
 * segment after b, and a normalized path other than empty or a slash is added after o.
 */
package app.storage;

import android.net.Uri;

import app.constants.StorageConstants;
import app.util.PathUtils;

public class StorageUris {
   public final Uri rootUri;
   public final Uri uri;
   public final Uri objectUri;

   public StorageUris(Uri uri) {
      this.uri = uri;
      this.rootUri = StorageConstants.BASE_URI;
      String bucket = uri.getAuthority();

      Uri.Builder bucketsUri = rootUri.buildUpon()
         .appendPath("b")
         .appendEncodedPath(bucket);

      String objectPath = PathUtils.normalizePath(uri.getPath());
      if (objectPath.length() > 0 && !"/".equals(objectPath)) {
         // appendPath escapes its text as a single segment, so slashes in the object path become
         // escaped instead of adding levels. The bucket is appended already encoded.
         bucketsUri = bucketsUri.appendPath("o")
            .appendPath(objectPath);
      }
      objectUri = bucketsUri.build();
   }
}
