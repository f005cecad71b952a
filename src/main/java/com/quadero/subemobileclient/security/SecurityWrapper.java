/*
 * Java side of the native library "sube": the static block loads it when the class initializes,
 * and each native method runs inside that library.
 */
package com.quadero.subemobileclient.security;

public class SecurityWrapper {
    static {
        // If the library cannot be found, class initialization fails with UnsatisfiedLinkError
        // before any method can be called.
        System.loadLibrary("sube");
    }

    public final native int vsamInit();


    // Result codes from 0x000e0000 upwards signal an error.
    public static boolean isErrorCode(int code) {
        return code >= 0x000e0000;
    }


    public final native int vsamLoginRequestToken2(
            byte[][] challenge,
            byte[] deviceId,
            byte[] sdkVersion,
            byte[] manufacturer,
            byte[] model,
            byte[] appIdentifier,
            VsamToken result);

    public final native int vsamTransact(
            byte[][] params,
            int tokenParamsCount);
}
