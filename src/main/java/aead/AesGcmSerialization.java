/*
 * Maps Tink output prefix types onto AES-GCM variants and exposes static parser and manager
 * objects for AesGcmParameters and AesGcmKey. The type URL parser and the key manager are both
 * built from the one typeUrl field, so they share the same prefix. That prefix is computed once,
 * when the class is initialized.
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

/**
 * Serialization objects for {@link AesGcmParameters} and {@link AesGcmKey}.
 */
public abstract class AesGcmSerialization {
  /**
   * Converts {@link OutputPrefixType} into {@link AesGcmVariant}. Taking care to handle the case of
   * {@link OutputPrefixType#LEGACY} which acts as {@link OutputPrefixType#CRUNCHY} here.
   */
  public static AesGcmVariant variantFor(OutputPrefixType variant) throws GeneralSecurityException {
    // Any constant other than the four listed cases lands in default. It fails with the constant's
    // protobuf number in the message, so the caller never receives a null variant.
    switch (variant) {
      case TINK:
        return AesGcmVariant.TINK;
      case RAW:
        return AesGcmVariant.NO_PREFIX;
      case CRUNCHY:
      case LEGACY:
        return AesGcmVariant.CRUNCHY;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + variant.getNumber());
    }
  }

  /**
   * Declared above the fields that read it, because static initializers run in textual order and a
   * forward reference by simple name would not compile.
   */
  private static final PrefixBuilder typeUrl =
      Registry.prefixFor("type.googleapis.com/google.crypto.tink.AesGcmKey");

  public static final ParametersParser aesGcmParametersParser =
      new ParametersParser(AesGcmParameters.class);

  public static final KeyTypeUrlParser aesGcmKeyTypeUrlParser = new KeyTypeUrlParser(typeUrl);

  public static final KeyParser aesGcmKeyParser = new KeyParser(AesGcmKey.class);

  public static final KeyManager aesGcmKeyManager =
      new KeyManager(typeUrl, new androidx.media3.extractor.metadata.id3.SharedCallbacks(6));
}
