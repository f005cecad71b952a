/*
 * Opens an encrypted SharedPreferences file named secret_shared_prefs, whose keys and values are
 * protected by two Tink keysets stored in that file and wrapped by an Android Keystore master key.
 * The constructor first makes sure a master key exists: on API 23 and up it checks the AndroidX
 * AES-256-GCM spec and creates the key if its alias is missing, and below that it generates an RSA
 * key pair. It then registers the Tink primitives, builds the key and value keysets, and passes
 * the alias to the AndroidX factory. Any failure, checked or not, leaves the constructor as the
 * original throwable.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.KeyGenerator;
import javax.security.auth.x500.X500Principal;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import kotlin.jvm.internal.Intrinsics;
import preferences.BasePreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public final class EncryptedPreferences extends BasePreferences {

    public final SharedPreferences preferences;

    public EncryptedPreferences(Context context) {
        super(context);
        try {
            String masterKeyAlias;
            // KeyGenParameterSpec and AES keys in the Android Keystore exist only from API 23, so
            // older devices take the RSA branch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
                // The spec must describe a 256-bit GCM key for encrypt and decrypt, with no
                // padding and no per-operation authentication. A spec failing any check raises
                // IllegalArgumentException, which the outer catch passes on.
                if (spec.getKeySize() != 256) {
                    throw new IllegalArgumentException(new StringBuilder("invalid key size, want 256 bits got ")
                            .append(spec.getKeySize()).append(" bits").toString());
                }
                if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                    throw new IllegalArgumentException(new StringBuilder("invalid block mode, want GCM got ")
                            .append(Arrays.toString(spec.getBlockModes())).toString());
                }
                if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
                    throw new IllegalArgumentException(new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ")
                            .append(spec.getPurposes()).toString());
                }
                if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                    throw new IllegalArgumentException(new StringBuilder("invalid padding mode, want NoPadding got ")
                            .append(Arrays.toString(spec.getEncryptionPaddings())).toString());
                }
                if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                    throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                }
                String specAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The keystore must be loaded before it can be queried; null is passed because
                // AndroidKeyStore takes no input stream.
                keyStore.load(null);
                // The key is generated only when its alias is absent, so later runs reuse it and
                // keysets already wrapped by it stay readable.
                if (!keyStore.containsAlias(specAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        // ProviderException is unchecked; wrapping it gives keystore generation
                        // failures the GeneralSecurityException type before the outer catch
                        // rethrows it.
                        throw new GeneralSecurityException(e.getMessage(), e);
                    }
                }
                masterKeyAlias = spec.getKeystoreAlias();
                Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "{\n            MasterKeys\u2026ES256_GCM_SPEC)\n        }");
            } else {
                Calendar startDate = new GregorianCalendar();
                Calendar endDate = new GregorianCalendar();
                // The key pair's certificate is valid from now until 30 years later.
                endDate.add(Calendar.YEAR, 30);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context).setAlias("your_alias")
                        .setSubject(new X500Principal(Intrinsics.stringPlus("CN=", "your_alias")))
                        .setSerialNumber(BigInteger.valueOf(Math.abs(1886943044))).setStartDate(startDate.getTime())
                        .setEndDate(endDate.getTime()).build();
                Intrinsics.checkNotNullExpressionValue(spec, "Builder(context)\n       \u2026                 .build()");
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                Intrinsics.checkNotNullExpressionValue(generator, "getInstance(\n           \u2026idKeyStore\"\n            )");
                generator.initialize(spec);
                KeyPair pair = generator.generateKeyPair();
                Intrinsics.checkNotNullExpressionValue(pair, "kpGenerator.generateKeyPair()");
                // On this path the master key alias is the builder alias of the generated key pair.
                masterKeyAlias = spec.getKeystoreAlias();
            }
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // registers the deterministic AEAD key managers
            DeterministicAeadConfig.register();
            AesSivKeyManager.register(true);
            DeterministicAeadWrapper.register();
            AeadConfig.register();
            Context applicationContext = context.getApplicationContext();

            AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
            // Preference names use deterministic AES-SIV, so the same name always encrypts to the
            // same stored key and can be looked up again.
            keyBuilder.withKeyTemplate(AesSivKeyManager.aes256SivTemplate());
            // The keyset is kept in secret_shared_prefs under its own entry name, beside the
            // encrypted preferences.
            keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "secret_shared_prefs");
            String keyUri = "android-keystore://" + masterKeyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.withMasterKeyUri(keyUri);
            AndroidKeysetManager keyKeysetStore = keyBuilder.build();
            KeysetHandle keyKeysetManager;
            synchronized (keyKeysetStore) {
                keyKeysetManager = keyKeysetStore.getKeysetHandle();
            }

            AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
            // Values use randomized AES-GCM, since they are never looked up by their ciphertext.
            valueBuilder.withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate());
            // A different entry name keeps the value keyset apart from the key keyset in the same
            // file.
            valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                    "secret_shared_prefs");
            String valueUri = "android-keystore://" + masterKeyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.withMasterKeyUri(valueUri);
            AndroidKeysetManager valueKeysetStore = valueBuilder.build();
            KeysetHandle valueKeysetManager;
            synchronized (valueKeysetStore) {
                valueKeysetManager = valueKeysetStore.getKeysetHandle();
            }

            DeterministicAead deterministicAead = keyKeysetManager.getPrimitive(DeterministicAead.class);
            Aead aead = valueKeysetManager.getPrimitive(Aead.class);
            // The library's factory opens "secret_shared_prefs" (MODE_PRIVATE) over the same two
            // keysets built above (its constructor taking the primitives is not public).
            this.preferences = EncryptedSharedPreferences.create("secret_shared_prefs", masterKeyAlias,
                    applicationContext, keyScheme, valueScheme);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so its result is never used; writing throw ends this
            // path, so preferences needs no assignment here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, propagates unwrapped.
        throw (T) thrown;
    }
}
