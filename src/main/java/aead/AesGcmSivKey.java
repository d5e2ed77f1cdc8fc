/*
 * Empty AES-GCM-SIV key type; everything comes from Key.
 */
package aead;

public final class AesGcmSivKey extends Key {}
