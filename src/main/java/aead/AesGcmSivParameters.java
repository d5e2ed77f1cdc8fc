/*
 * Value object pairing an AES-GCM-SIV key size with a variant; equality, hashing and text all
 * derive from exactly those two fields.
 */
package aead;

import text.StringUtil;

import java.util.Objects;

/** AES-GCM-SIV parameters: key size in bytes and variant. */
public final class AesGcmSivParameters extends Parameters {
  public final int keySizeBytes;
  public final AesGcmVariant variant;

  public AesGcmSivParameters(int keySizeBytes, AesGcmVariant variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  @Override
  public final boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false instead of throwing.
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) o;
    // Variants are compared by reference, so the two objects match only when they hold the same
    // variant instance and the same byte count.
    return that.keySizeBytes == keySizeBytes && that.variant == variant;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(keySizeBytes, variant);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("AesGcmSiv Parameters (variant: ").append(variant).append(", ");
    return StringUtil.appendAndBuild(keySizeBytes, builder, "-byte key)");
  }
}
