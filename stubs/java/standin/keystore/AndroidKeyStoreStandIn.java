// Stand-in for the device's Android keystore (the "AndroidKeyStore" security provider that
// Android installs in every app process), which the JVM host (Robolectric) does not have.
// EncryptedPreferences (androidx.security-crypto and Tink) keep their master key in it: this
// provider generates that AES key with the JVM's own crypto and keeps it by alias for the life of
// the process, so the key never leaves it, as on a device. The host installs it once, before the
// app starts, as Android does at process start: AndroidKeyStoreStandIn.install().
package standin.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";
    /** The keys of this process, by alias. */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Stand-in for the Android keystore: AES keys kept in the process");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesKeyGenerator.class.getName());
    }

    /** Installs the provider once; does nothing when an Android keystore is already there. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /** The keystore: its entries are the generated keys. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("Only generated keys are kept");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("Certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** Generates an AES key for a KeyGenParameterSpec and keeps it under the spec's alias. */
    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is required");
            }
            this.spec = (KeyGenParameterSpec) params;
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256, random);
                SecretKey key = generator.generateKey();
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (NoSuchAlgorithmException | java.security.NoSuchProviderException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
