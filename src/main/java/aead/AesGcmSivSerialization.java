/*
 * Maps Tink output prefix types onto the SIV members of AesGcmVariant and exposes static parser
 * and manager objects for AesGcmSivParameters and AesGcmSivKey. The type URL parser and the key
 * manager both take the single typeUrl field, so they always agree on the prefix. That prefix is
 * built once, when the class initializes.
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
 * Serialization objects for {@link AesGcmSivParameters} and {@link AesGcmSivKey}.
 */
public abstract class AesGcmSivSerialization {
  /**
   * Converts {@link OutputPrefixType} into {@link AesGcmVariant}. Taking care to handle the
   * case of {@link OutputPrefixType#LEGACY} which acts as {@link OutputPrefixType#CRUNCHY} here.
   */
  public static AesGcmVariant variantFor(OutputPrefixType variant) throws GeneralSecurityException {
    // Only the SIV_ constants are returned here. An unhandled prefix type reaches default and
    // raises GeneralSecurityException with its protobuf number rather than falling back to a plain
    // AES-GCM variant.
    switch (variant) {
      case TINK:
        return AesGcmVariant.SIV_TINK;
      case RAW:
        return AesGcmVariant.SIV_NO_PREFIX;
      case CRUNCHY:
      case LEGACY:
        return AesGcmVariant.SIV_CRUNCHY;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + variant.getNumber());
    }
  }

  /**
   * Must stay above the fields that use it, since static fields initialize top to bottom and a
   * forward reference by simple name would not compile.
   */
  private static final PrefixBuilder typeUrl =
      Registry.prefixFor("type.googleapis.com/google.crypto.tink.AesGcmSivKey");

  public static final ParametersParser aesGcmSivParametersParser =
      new ParametersParser(AesGcmSivParameters.class);

  public static final KeyTypeUrlParser aesGcmSivKeyTypeUrlParser = new KeyTypeUrlParser(typeUrl);

  public static final KeyParser aesGcmSivKeyParser = new KeyParser(AesGcmSivKey.class);

  public static final KeyManager aesGcmSivKeyManager =
      new KeyManager(typeUrl, new androidx.media3.extractor.metadata.id3.SharedCallbacks(7));
}
