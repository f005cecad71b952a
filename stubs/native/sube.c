/*
 * Stand-in for the native security library "sube" that SecurityWrapper loads (NOT the real library).
 * It does the same job in plain form: checks the virtual SAM token at login, runs a mutual
 * challenge-response with the card server, then encrypts and authenticates the frames of the session.
 * The scheme is a simple symmetric one shared with stubs/backend/java/stubs/cardserver/CardServer.java:
 * SHA-256 with a fixed stand-in master secret, a session key K = SHA256(master|credential|sessionId|cn|sn),
 * a SHA-256 counter keystream for confidentiality and an 8-byte SHA-256 tag per frame.
 *
 * Wire envelope (what SocketClient reads; bytes 4-5 hold the whole length):
 *   [0x56][kind:1][seq:2][total:2][body]
 *   kind 1 HELLO    (client) user, sessionId, expiry, cn[16], credential (masked), authCode, device info
 *   kind 2 CHALLENGE(server) sn[16] + SHA256(K|"srv"|cn)
 *   kind 3 RESPONSE (client) SHA256(K|"cli"|sn)
 *   kind 4 CONFIRM  (server) empty
 *   kind 5 DATA     (both)   ciphertext + tag[8]
 *   kind 0x7F ERROR (server) [code:4]
 * Result codes: >= 0xE0000 are errors (SecurityWrapper.isErrorCode); 3 = authenticated; 1 = go on.
 * An expired or incomplete token gives 0xE0003 / 0xE0001, which the app answers by fetching a new token.
 * Build: build/native.sh OUTDIR  (gives OUTDIR/libsube.so).
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define E_BAD_TOKEN 0xE0001
#define E_EXPIRED   0xE0003
#define E_STATE     0xE0004
#define E_FRAME     0xE0005
#define E_AUTH      0xE0006
#define E_SERVER    0xE0007
#define E_MAC       0xE0008

static const char MASTER[] = "tmi-stand-in-sam-master-key-v1";

/* ---------- SHA-256 ---------- */
typedef struct { uint32_t h[8]; uint8_t buf[64]; uint64_t len; size_t n; } sha_t;
static const uint32_t KT[64] = {
  0x428a2f98,0x71374491,0xb5c0fbcf,0xe9b5dba5,0x3956c25b,0x59f111f1,0x923f82a4,0xab1c5ed5,
  0xd807aa98,0x12835b01,0x243185be,0x550c7dc3,0x72be5d74,0x80deb1fe,0x9bdc06a7,0xc19bf174,
  0xe49b69c1,0xefbe4786,0x0fc19dc6,0x240ca1cc,0x2de92c6f,0x4a7484aa,0x5cb0a9dc,0x76f988da,
  0x983e5152,0xa831c66d,0xb00327c8,0xbf597fc7,0xc6e00bf3,0xd5a79147,0x06ca6351,0x14292967,
  0x27b70a85,0x2e1b2138,0x4d2c6dfc,0x53380d13,0x650a7354,0x766a0abb,0x81c2c92e,0x92722c85,
  0xa2bfe8a1,0xa81a664b,0xc24b8b70,0xc76c51a3,0xd192e819,0xd6990624,0xf40e3585,0x106aa070,
  0x19a4c116,0x1e376c08,0x2748774c,0x34b0bcb5,0x391c0cb3,0x4ed8aa4a,0x5b9cca4f,0x682e6ff3,
  0x748f82ee,0x78a5636f,0x84c87814,0x8cc70208,0x90befffa,0xa4506ceb,0xbef9a3f7,0xc67178f2};
#define ROR(x, r) (((x) >> (r)) | ((x) << (32 - (r))))

static void sha_block(sha_t *s, const uint8_t *p) {
  uint32_t w[64], a, b, c, d, e, f, g, h;
  for (int i = 0; i < 16; i++) w[i] = (uint32_t)p[4*i] << 24 | (uint32_t)p[4*i+1] << 16 | (uint32_t)p[4*i+2] << 8 | p[4*i+3];
  for (int i = 16; i < 64; i++) {
    uint32_t s0 = ROR(w[i-15], 7) ^ ROR(w[i-15], 18) ^ (w[i-15] >> 3);
    uint32_t s1 = ROR(w[i-2], 17) ^ ROR(w[i-2], 19) ^ (w[i-2] >> 10);
    w[i] = w[i-16] + s0 + w[i-7] + s1;
  }
  a = s->h[0]; b = s->h[1]; c = s->h[2]; d = s->h[3]; e = s->h[4]; f = s->h[5]; g = s->h[6]; h = s->h[7];
  for (int i = 0; i < 64; i++) {
    uint32_t t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + KT[i] + w[i];
    uint32_t t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
    h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
  }
  s->h[0] += a; s->h[1] += b; s->h[2] += c; s->h[3] += d; s->h[4] += e; s->h[5] += f; s->h[6] += g; s->h[7] += h;
}
static void sha_init(sha_t *s) {
  static const uint32_t h0[8] = {0x6a09e667,0xbb67ae85,0x3c6ef372,0xa54ff53a,0x510e527f,0x9b05688c,0x1f83d9ab,0x5be0cd19};
  memcpy(s->h, h0, sizeof h0); s->len = 0; s->n = 0;
}
static void sha_update(sha_t *s, const void *data, size_t len) {
  const uint8_t *p = data;
  s->len += len;
  while (len--) { s->buf[s->n++] = *p++; if (s->n == 64) { sha_block(s, s->buf); s->n = 0; } }
}
static void sha_final(sha_t *s, uint8_t out[32]) {
  uint64_t bits = s->len * 8; uint8_t pad = 0x80, zero = 0, l[8];
  sha_update(s, &pad, 1);
  while (s->n != 56) sha_update(s, &zero, 1);
  for (int i = 0; i < 8; i++) l[i] = (uint8_t)(bits >> (56 - 8 * i));
  sha_update(s, l, 8);
  for (int i = 0; i < 8; i++) { out[4*i] = s->h[i] >> 24; out[4*i+1] = s->h[i] >> 16; out[4*i+2] = s->h[i] >> 8; out[4*i+3] = s->h[i]; }
}
static void put32(uint8_t *p, uint32_t v) { p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v; }

/* keystream: blocks SHA256(key|label|seq:4|ctr:4), XORed onto data */
static void xor_stream(const uint8_t key[32], const char *label, uint32_t seq, uint8_t *data, size_t len) {
  uint8_t blk[32], n[8]; sha_t s;
  for (uint32_t ctr = 0; (size_t)ctr * 32 < len; ctr++) {
    sha_init(&s); sha_update(&s, key, 32); sha_update(&s, label, strlen(label));
    put32(n, seq); put32(n + 4, ctr); sha_update(&s, n, 8); sha_final(&s, blk);
    for (size_t i = 0; i < 32 && ctr * 32 + i < len; i++) data[ctr * 32 + i] ^= blk[i];
  }
}
static void mac8(const uint8_t key[32], const char *dir, uint32_t seq, const uint8_t *ct, size_t len, uint8_t out[8]) {
  uint8_t full[32], n[4]; sha_t s;
  sha_init(&s); sha_update(&s, key, 32); sha_update(&s, "mac", 3); sha_update(&s, dir, strlen(dir));
  put32(n, seq); sha_update(&s, n, 4); sha_update(&s, ct, len); sha_final(&s, full);
  memcpy(out, full, 8);
}

/* ---------- session state (one channel at a time, as the app uses it) ---------- */
static struct {
  int phase; /* 0 none, 1 hello sent, 2 response sent, 3 ready */
  uint8_t cred[255]; int credLen;
  uint8_t sid[255]; int sidLen;
  uint8_t cn[16], sn[16], key[32];
  uint32_t sendSeq, recvSeq;
} S;

static void random_bytes(uint8_t *p, size_t n) {
  FILE *f = fopen("/dev/urandom", "rb");
  if (!f || fread(p, 1, n, f) != n) { for (size_t i = 0; i < n; i++) p[i] = (uint8_t)rand(); }
  if (f) fclose(f);
}

static jbyteArray envelope(JNIEnv *env, int kind, uint32_t seq, const uint8_t *body, size_t len) {
  size_t total = 6 + len;
  uint8_t *buf = malloc(total);
  buf[0] = 0x56; buf[1] = (uint8_t)kind; buf[2] = seq >> 8; buf[3] = seq; buf[4] = total >> 8; buf[5] = total;
  if (len) memcpy(buf + 6, body, len);
  jbyteArray out = (*env)->NewByteArray(env, (jsize)total);
  (*env)->SetByteArrayRegion(env, out, 0, (jsize)total, (jbyte *)buf);
  free(buf);
  return out;
}

/* copies a Java byte[] (may be null) into buf, returns its length or -1 */
static int get_bytes(JNIEnv *env, jbyteArray a, uint8_t *buf, int max) {
  if (a == NULL) return -1;
  jsize n = (*env)->GetArrayLength(env, a);
  if (n > max) return -1;
  (*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *)buf);
  return n;
}

static int append_lv(uint8_t *out, int pos, const uint8_t *v, int len) {
  out[pos++] = (uint8_t)len; memcpy(out + pos, v, len); return pos + len;
}

JNIEXPORT jint JNICALL Java_com_quadero_subemobileclient_security_SecurityWrapper_vsamInit(JNIEnv *env, jobject self) {
  memset(&S, 0, sizeof S);
  return 0;
}

JNIEXPORT jint JNICALL Java_com_quadero_subemobileclient_security_SecurityWrapper_vsamLoginRequestToken2(
    JNIEnv *env, jobject self, jobjectArray challenge, jbyteArray deviceId, jbyteArray sdk, jbyteArray manufacturer,
    jbyteArray model, jbyteArray appVersion, jobject token) {
  if (token == NULL || challenge == NULL || (*env)->GetArrayLength(env, challenge) < 2) return E_BAD_TOKEN;
  jclass tc = (*env)->GetObjectClass(env, token);
  jstring juser = (jstring)(*env)->GetObjectField(env, token, (*env)->GetFieldID(env, tc, "username", "Ljava/lang/String;"));
  jbyteArray jcred = (jbyteArray)(*env)->GetObjectField(env, token, (*env)->GetFieldID(env, tc, "credential", "[B"));
  jint expiry = (*env)->GetIntField(env, token, (*env)->GetFieldID(env, tc, "credentialExpirationEpoch", "I"));
  jbyteArray jsid = (jbyteArray)(*env)->GetObjectField(env, token, (*env)->GetFieldID(env, tc, "sessionId", "[B"));
  jbyteArray jauth = (jbyteArray)(*env)->GetObjectField(env, token, (*env)->GetFieldID(env, tc, "authCode", "[B"));

  uint8_t user[200], auth[200], dev[600];
  int userLen = 0, authLen, devLen = 0;
  S.phase = 0;
  S.credLen = get_bytes(env, jcred, S.cred, 200);
  S.sidLen = get_bytes(env, jsid, S.sid, 200);
  authLen = get_bytes(env, jauth, auth, 200);
  if (juser != NULL) {
    const char *u = (*env)->GetStringUTFChars(env, juser, NULL);
    userLen = (int)strlen(u); if (userLen > 200) userLen = 200;
    memcpy(user, u, userLen);
    (*env)->ReleaseStringUTFChars(env, juser, u);
  }
  if (userLen == 0 || S.credLen <= 0 || S.sidLen <= 0 || authLen <= 0) return E_BAD_TOKEN;
  if ((long)expiry <= (long)time(NULL)) return E_EXPIRED;

  jbyteArray parts[5] = {deviceId, sdk, manufacturer, model, appVersion};
  for (int i = 0; i < 5; i++) {
    int n = get_bytes(env, parts[i], dev + devLen + 1, 100);
    dev[devLen] = (uint8_t)(n < 0 ? 0 : n);
    devLen += 1 + (n < 0 ? 0 : n);
  }

  random_bytes(S.cn, 16);
  uint8_t mask[32], masked[255]; sha_t s;
  sha_init(&s); sha_update(&s, MASTER, strlen(MASTER)); sha_update(&s, S.cn, 16); sha_final(&s, mask);
  memcpy(masked, S.cred, S.credLen);
  xor_stream(mask, "cred", 0, masked, S.credLen);

  uint8_t body[1600]; int p = 0;
  p = append_lv(body, p, user, userLen);
  p = append_lv(body, p, S.sid, S.sidLen);
  put32(body + p, (uint32_t)expiry); p += 4;
  memcpy(body + p, S.cn, 16); p += 16;
  p = append_lv(body, p, masked, S.credLen);
  p = append_lv(body, p, auth, authLen);
  memcpy(body + p, dev, devLen); p += devLen;
  (*env)->SetObjectArrayElement(env, challenge, 1, envelope(env, 1, 0, body, p));
  S.phase = 1;
  return 0;
}

JNIEXPORT jint JNICALL Java_com_quadero_subemobileclient_security_SecurityWrapper_vsamTransact(
    JNIEnv *env, jobject self, jobjectArray params, jint count) {
  if (params == NULL || (*env)->GetArrayLength(env, params) < 2) return E_FRAME;
  jbyteArray jin = (jbyteArray)(*env)->GetObjectArrayElement(env, params, 0);
  if (jin == NULL) return E_FRAME;
  jsize n = (*env)->GetArrayLength(env, jin);
  uint8_t *in = malloc(n + 1);
  (*env)->GetByteArrayRegion(env, jin, 0, n, (jbyte *)in);
  int rc = E_STATE;

  if (count == 2) { /* encrypt params[0] into params[1] */
    if (S.phase == 3) {
      uint8_t *body = malloc(n + 8);
      memcpy(body, in, n);
      uint32_t seq = ++S.sendSeq;
      xor_stream(S.key, "c2s", seq, body, n);
      mac8(S.key, "c2s", seq, body, n, body + n);
      (*env)->SetObjectArrayElement(env, params, 1, envelope(env, 5, seq, body, n + 8));
      free(body);
      rc = 0;
    }
  } else if (n < 6 || in[0] != 0x56 || ((in[4] << 8) | in[5]) != n) {
    rc = E_FRAME;
  } else if (in[1] == 0x7F) {
    rc = E_SERVER;
  } else {
    uint8_t *body = in + 6; int len = n - 6; uint32_t seq = (in[2] << 8) | in[3];
    uint8_t digest[32]; sha_t s;
    if (S.phase == 1 && in[1] == 2 && len == 48) { /* CHALLENGE */
      memcpy(S.sn, body, 16);
      sha_init(&s); sha_update(&s, MASTER, strlen(MASTER)); sha_update(&s, S.cred, S.credLen);
      sha_update(&s, S.sid, S.sidLen); sha_update(&s, S.cn, 16); sha_update(&s, S.sn, 16); sha_final(&s, S.key);
      sha_init(&s); sha_update(&s, S.key, 32); sha_update(&s, "srv", 3); sha_update(&s, S.cn, 16); sha_final(&s, digest);
      if (memcmp(digest, body + 16, 32) != 0) {
        rc = E_AUTH;
      } else {
        sha_init(&s); sha_update(&s, S.key, 32); sha_update(&s, "cli", 3); sha_update(&s, S.sn, 16); sha_final(&s, digest);
        (*env)->SetObjectArrayElement(env, params, 1, envelope(env, 3, 0, digest, 32));
        S.phase = 2;
        rc = 1;
      }
    } else if (S.phase == 2 && in[1] == 4) { /* CONFIRM */
      S.phase = 3; S.sendSeq = 0; S.recvSeq = 0;
      rc = 3;
    } else if (S.phase == 3 && in[1] == 5 && len >= 8 && seq > S.recvSeq) { /* DATA */
      uint8_t tag[8];
      mac8(S.key, "s2c", seq, body, len - 8, tag);
      if (memcmp(tag, body + len - 8, 8) != 0) {
        rc = E_MAC;
      } else {
        S.recvSeq = seq;
        xor_stream(S.key, "s2c", seq, body, len - 8);
        jbyteArray out = (*env)->NewByteArray(env, len - 8);
        (*env)->SetByteArrayRegion(env, out, 0, len - 8, (jbyte *)body);
        (*env)->SetObjectArrayElement(env, params, 1, out);
        rc = 0;
      }
    }
  }
  free(in);
  return rc;
}
