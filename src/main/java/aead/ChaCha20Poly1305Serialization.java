/*
 * Maps Tink output prefix types onto the CHACHA_ members of AesGcmVariant and exposes static
 * parser and manager objects for ChaCha20-Poly1305 parameters and keys. The type URL parser and
 * the key manager are both built from the one typeUrl field. The prefix therefore stays identical
 * between them and is created a single time at class initialization.
 */
package aead;

import com.google.crypto.tink.proto.OutputPrefixType;
import serialization.KeyManager;
import serialization.KeyParser;
import serialization.KeyTypeUrlParser;
import serialization.ParametersParser;
import serialization.Registry;
import util.PrefixBuilder;

import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Serialization {
  /**
   * Converts {@link OutputPrefixType} into {@link AesGcmVariant}. Taking care to handle the
   * case of {@link OutputPrefixType#LEGACY} which acts as {@link OutputPrefixType#CRUNCHY} here.
   */
  public static AesGcmVariant variantFor(OutputPrefixType variant) throws GeneralSecurityException {
    // TINK gives CHACHA_TINK, RAW gives CHACHA_NO_PREFIX, and CRUNCHY and LEGACY both give
    // CHACHA_CRUNCHY. Anything else throws with the enum's protobuf number in the message.
    switch (variant) {
      case TINK:
        return AesGcmVariant.CHACHA_TINK;
      case RAW:
        return AesGcmVariant.CHACHA_NO_PREFIX;
      case CRUNCHY:
      case LEGACY:
        return AesGcmVariant.CHACHA_CRUNCHY;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + variant.getNumber());
    }
  }

  /**
   * Placed before its readers because static initializers run in declaration order and a forward
   * reference by simple name is a compile error.
   */
  private static final PrefixBuilder typeUrl =
      Registry.prefixFor("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");

  public static final ParametersParser chaCha20Poly1305ParametersParser =
      new ParametersParser(ChaCha20Poly1305Parameters.class);

  public static final KeyTypeUrlParser chaCha20Poly1305KeyTypeUrlParser =
      new KeyTypeUrlParser(typeUrl);

  public static final KeyParser chaCha20Poly1305KeyParser = new KeyParser(ChaCha20Poly1305Key.class);

  public static final KeyManager chaCha20Poly1305KeyManager =
      new KeyManager(typeUrl, new androidx.media3.extractor.metadata.id3.SharedCallbacks(8));
}
