/*
 * Multiplexes several unrelated roles onto one class: the integer kind set by the constructor
 * decides how the three untyped slots primary, secondary and tertiary are read. Depending on the
 * kind, an instance is a type-variable value with equality and hashing, a keyset holder that can
 * be written encrypted to shared preferences or turned into a wrapped primitive, a toString helper
 * over a linked chain of name/value nodes, a preference-backed property delegate, an image header
 * reader over a rewindable stream, a drawable transcoder, or an AES-GCM parameter and key builder.
 * Each method casts the slots to the types its own role stored, so calling it on an instance built
 * for another role fails with a cast or null error. Encrypted keysets are loaded by readEncrypted,
 * which decrypts and parses and then calls fromKeyset, which pairs each key with a parsed holder
 * or null at the same index.
 */
package com.google.common.reflect

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.edit
import aead.AeadCipher
import aesgcm.GcmKey
import aesgcm.GcmParameters
import aesgcm.GcmVariant
import appcontext.AppContextHolder
import bitmapdecode.BitmapHolder
import bitmapdecode.BufferedImageStream
import bitmapdecode.ImageSourceReader
import bufferpool.BitmapStore
import bufferpool.ByteArrayStore
import bytesutil.ImmutableBytes
import cipherparams.CipherParameters
import cipherparams.ParameterVariant
import com.bumptech.glide.f_2
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.i_2
import com.garvevia.base.base.ConfigRegistry
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.bean.DeviceConfig
import com.google.common.base.x_2
import com.google.common.collect.ImmutableList
import com.google.crypto.tink.internal.TinkBugException
import com.google.crypto.tink.proto.KeyData.KeyMaterialType
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.a0_2
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import gif.AnimatedDrawable
import imageload.DecodeOptions
import imageload.ImageTypeParsers
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidParameterException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import app.security.KeySpec
import keyserial.KeyParsers
import keyserial.SerializedKey
import keyserial.WrapperLookup
import keyserial.WrapperRegistry
import keysetproto.EncryptedKeysetMessage
import keysetproto.KeyEntry
import keysetproto.KeysetMessage
import keysets.KeyHolder
import keysets.KeyManagerLookup
import keysets.KeysetSource
import keysets.KeysetUtil
import keysets.LinkedHolder
import keysets.PrimitiveCollectionBuilder
import keysets.PrimitiveCollectionEntry
import keysets.PrimitiveWrapping
import keysetstore.PrefsWriter
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import monitoring.Annotations
import okhttp3.internal.connection.r_2
import prefs.PreferencesFactory
import resource.LoadedResource
import transcode.AnimatedDrawableConverter
import transcode.ResourceConverter
import util.Checks
import util.MarkedInputStream

/**
 * Holder whose three slots are interpreted according to [kind].
 */
class SlotHolder : ReadWriteProperty<Any?, Any?>, OnPermissionCallback, ImageSourceReader, ResourceConverter {
    /**
     * Fixed at construction; toString, equals and hashCode switch on it and fall back to Object
     * behaviour for kinds they do not handle.
     */
    @JvmField
    val kind: Int
    /**
     * First untyped slot, e.g. the type variable's declaration, the keyset message, the preference
     * default value, the head node of the toString chain or the object built from the image
     * stream.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second untyped slot, e.g. the type variable name, the per-key holder list, the Gson target
     * type, the class name for toString or the byte array pool.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third untyped slot, e.g. the bounds list, the annotations, the SharedPreferences instance,
     * the tail node of the toString chain or the image parser list.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * All three slots start null and are filled afterwards, e.g. by setKeySize or by direct writes
     * to the public fields.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Stores the slots as given with no checks, so the caller must supply the types that the
     * methods for this kind will cast to.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Argument order differs from slot order: sourceUrl goes to primary, sha256 to secondary and
     * updateStrategy to tertiary, the same mapping toString reads back.
     */
    constructor(sha256: String?, sourceUrl: String?, updateStrategy: String?) : this(KIND_UPDATE_INFO, sourceUrl, sha256, updateStrategy) {
    }

    /**
     * The body is kept in primary, but toString reports only the url and headers from secondary
     * and tertiary.
     */
    constructor(url: String?, headers: Map<*, *>?, body: ByteArray?) {
        this.kind = KIND_URL_CONNECTION_CONFIGURE
        this.secondary = url
        this.primary = body
        this.tertiary = headers
    }

    /**
     * primary and tertiary start on the same empty sentinel node; primary stays on the head while
     * tertiary tracks the tail that the append methods extend, so entries keep call order and each
     * append takes constant time.
     */
    constructor(className: String?) {
        this.kind = KIND_TO_STRING_HELPER
        val head = LinkedHolder(3)
        this.primary = head
        this.tertiary = head
        this.secondary = className
    }

    /**
     * primary holds an object built from the stream and pool; the read methods take the
     * BufferedImageStream from its c field and reset it before parsing, so each read starts at the
     * stream's mark.
     */
    constructor(stream: MarkedInputStream, parsers: ArrayList<*>, arrayPool: ByteArrayStore) {
        this.kind = KIND_IMAGE_READER
        Checks.checkNotNull(arrayPool, "Argument must not be null")
        secondary = arrayPool
        Checks.checkNotNull(parsers, "Argument must not be null")
        tertiary = parsers
        primary = i_2(stream, arrayPool)
    }

    /**
     * The preferences are opened once here and kept in tertiary; the runtime type of the default
     * value later picks the getter, and type is the Gson target for list and DeviceConfig values.
     */
    constructor(defaultValue: Any?, type: Type?) {
        this.kind = KIND_PREFERENCE_DELEGATE
        this.primary = defaultValue
        this.secondary = type
        val configs = ConfigRegistry.entries
        this.tertiary = PreferencesFactory.open(AppContextHolder.getContext(), "service_config_s")
    }

    /**
     * Bounds are copied into an immutable list, so later writes to the caller's array cannot
     * change what equals compares.
     */
    constructor(declaration: GenericDeclaration, name: String, bounds: Array<Type>) {
        this.kind = KIND_TYPE_VARIABLE
        p0_2.b(bounds, "bound for type variable")
        this.primary = declaration
        this.secondary = name
        this.tertiary = ImmutableList.copyOf(bounds)
    }

    /**
     * entries must run parallel to the keyset's key list, index i holding the parsed holder for
     * key i or null, as fromKeyset builds it and getPrimitive reads it by index; annotations start
     * empty.
     */
    constructor(keyset: KeysetMessage, entries: List<*>) {
        this.kind = KIND_KEYSET_HANDLE
        this.primary = keyset
        this.secondary = entries
        this.tertiary = Annotations.EMPTY
    }

    /**
     * Each handled kind has its own text; any other kind gets Object's default text.
     */
    override fun toString(): String {
        when (kind) {
            KIND_TYPE_VARIABLE -> return this.secondary as String
            KIND_KEYSET_HANDLE -> return KeysetUtil.getKeysetInfo(primary as KeysetMessage).toString()
            KIND_TO_STRING_HELPER -> {
                val builder = StringBuilder(32)
                builder.append(secondary as String?)
                builder.append('{')
                // Starts after the sentinel head, which carries no entry of its own.
                var node = (primary as LinkedHolder).next as LinkedHolder?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    val isUnconditional = node is x_2
                    // The separator is empty before the first entry and ", " afterwards, so a
                    // named entry a=1 followed by an unnamed value b prints as Foo{a=1, b}.
                    builder.append(separator)
                    val name = node.name as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // Wrapping the value in a one-element array lets deepToString handle primitive
                    // and nested arrays alike; the outer brackets are then cut off, so an int
                    // array holding 1 and 2 prints as [1, 2] instead of an identity string.
                    if (value != null && value.javaClass.isArray) {
                        val s = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(s, 1, s.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as LinkedHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            // Slots are printed in update strategy, sha256, source URL order, matching the
            // three-string constructor's mapping.
            KIND_UPDATE_INFO -> return "updateStrategy: " + tertiary as String? + " sha256:" + this.secondary as String? + " sourceUrl:" + this.primary as String?
            KIND_URL_CONNECTION_CONFIGURE -> return String.format("<UrlConnectionConfigure url=%s headers=%s>", this.secondary as String?, this.tertiary as Map<*, *>?)
            else -> return super.toString()
        }
    }

    /**
     * Only type-variable instances get value equality; every other kind compares by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this.kind != KIND_TYPE_VARIABLE) {
            return super.equals(other)
        }
        val declaration = this.primary as GenericDeclaration
        val name = this.secondary as String

        // When k0.a is true, other must be a proxy whose invocation handler is an n0_2, and the
        // object in that handler's a field is compared by name, declaration and bounds; otherwise
        // any TypeVariable with the same name and declaration is equal and bounds are not
        // compared.
        if (k0.a) {
            if (other == null || !Proxy.isProxyClass(other.javaClass) || Proxy.getInvocationHandler(other) !is n0_2) {
                return false
            }
            val that = (Proxy.getInvocationHandler(other) as n0_2).a
            return (name == that.secondary as String?) &&
                    declaration == that.primary as GenericDeclaration? &&
                    (tertiary as ImmutableList<*>) == that.tertiary as ImmutableList<*>?
        } else {
            if (other !is TypeVariable<*>) {
                return false
            }
            return (name == other.name) && declaration == other.genericDeclaration
        }
    }

    /**
     * Combines only declaration and name, the two values both equals branches compare, so bounds
     * never affect the hash.
     */
    override fun hashCode(): Int {
        if (kind == KIND_TYPE_VARIABLE) {
            return (this.primary as GenericDeclaration).hashCode() xor (this.secondary as String).hashCode()
        } else {
            return super.hashCode()
        }
    }

    // OnPermissionCallback
    @Suppress("UNCHECKED_CAST")
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        (this.primary as QMUIDialog).dismiss()
        (this.secondary as (List<String>, Boolean) -> Unit).invoke(permissions, all)
    }

    // OnPermissionCallback
    @Suppress("UNCHECKED_CAST")
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        (this.primary as QMUIDialog).dismiss()
        // Runs the interface's default denial handling before the callback in tertiary, which gets
        // the never flag as its Boolean; on grant the callback in secondary runs instead, and in
        // both cases the dialog in primary is dismissed first.
        super.onDenied(permissions, never)
        (this.tertiary as (List<String>, Boolean) -> Unit).invoke(permissions, never)
    }

    /**
     * Links a new node after the current tail and moves tertiary to it; the head in primary is
     * untouched, so toString lists entries in the order they were appended.
     */
    fun appendStringEntry(name: String?, value: String?) {
        val newNode: LinkedHolder = x_2(3)
        (this.tertiary as LinkedHolder).next = newNode
        this.tertiary = newNode
        newNode.value = value
        newNode.name = name
    }

    /**
     * Same linking as appendStringEntry, with a plain LinkedHolder and the value first in the
     * parameter list; a null name makes toString print the value alone.
     */
    fun appendEntry(value: Any?, name: String?) {
        val newNode = LinkedHolder(3)
        (this.tertiary as LinkedHolder).next = newNode
        this.tertiary = newNode
        newNode.value = value
        newNode.name = name
    }

//region ImageReaderUtils
    @Throws(IOException::class)
    override fun readImageType(): ImageType {
        // Rewinds the buffered stream to its mark so every parser in tertiary reads the header
        // from the start, even after an earlier read moved the position.
        val recyclableBufferedStream = (primary as i_2).c as BufferedImageStream
        recyclableBufferedStream.reset()
        return ImageTypeParsers.getType(tertiary as ArrayList<*>, recyclableBufferedStream, secondary as ByteArrayStore?)
    }

    @Throws(IOException::class)
    override fun readOrientation(): Int {
        // Same rewind as readImageType, so type and orientation can be read in either order.
        val recyclableBufferedStream = (primary as i_2).c as BufferedImageStream
        recyclableBufferedStream.reset()
        return ImageTypeParsers.getOrientation(tertiary as ArrayList<*>, recyclableBufferedStream, secondary as ByteArrayStore?)
    }

    /**
     * Holds the stream's monitor while changing the limit, so the change excludes any other code
     * synchronized on the same stream.
     */
    override fun markEnd() {
        val recyclableBufferedStream = (primary as i_2).c as BufferedImageStream
        // Let the mark cover the whole current buffer.
        synchronized(recyclableBufferedStream) {
            recyclableBufferedStream.markLimit = recyclableBufferedStream.buffer.size
        }
    }

    /**
     * Decodes from the mark after the reset, so header bytes already read by the type or
     * orientation parsers are decoded too; options may be null.
     */
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val recyclableBufferedStream = (primary as i_2).c as BufferedImageStream
        recyclableBufferedStream.reset()
        return BitmapFactory.decodeStream(recyclableBufferedStream, null, options)
    }
//endregion

    override fun transcode(resource: LoadedResource, options: DecodeOptions): LoadedResource? {
        // Bitmap drawables are rewrapped as a bitmap resource backed by the BitmapStore in primary
        // and passed to the object in secondary; animated drawables go to the converter in
        // tertiary; any other drawable gives null.
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapHolder.obtain(drawable.bitmap, primary as BitmapStore)
            return (secondary as r_2).d(bitmapResource, options)
        }
        if (drawable is AnimatedDrawable) {
            return (tertiary as AnimatedDrawableConverter).transcode(resource, options)
        }
        return null
    }

//region LocalPreference
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // thisRef must be an AppConfig or the cast throws.
        return readPreference(thisRef as AppConfig, property)
    }

    fun readPreference(thisRef: AppConfig, property: KProperty<*>): Any? {
        // The property name is the key and the default value's runtime type picks the getter, e.g.
        // a default of 0 reads getInt(name, 0).
        val defaultValue = primary
        val preferences = tertiary as SharedPreferences
        var result = defaultValue
        // Defaults of any other type, such as String or Long, throw InvalidParameterException, and
        // a null default fails on the !! before that exception is built.
        result = when (defaultValue) {
            is Boolean -> { preferences.getBoolean(property.name, defaultValue) }
            is Int -> { preferences.getInt(property.name, defaultValue) }
            is List<*> -> {
                // A missing or empty stored string yields an empty list, not the default;
                // otherwise Gson decodes into the type held in secondary.
                val data: String? = preferences.getString(property.name, "")
                if (data.isNullOrEmpty()) emptyList<Any>()
                else Gson().fromJson<Any>(data, secondary as Type?)
            }
            is DeviceConfig -> {
                // Unlike the list branch, a missing or empty string here returns the default
                // object itself.
                val data: String? = preferences.getString(property.name, "")
                if (!data.isNullOrEmpty()) Gson().fromJson<Any>(data, secondary as Type?)
                else result
            }
            else -> throw InvalidParameterException("不支持" + defaultValue!!::class + "类型")
        }
        return result
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        writePreference(thisRef as AppConfig, property, value)
    }

    /**
     * The setter is chosen from the type of the value written, not of the default; lists and
     * DeviceConfig are stored as Gson JSON that readPreference decodes, and the ktx edit block
     * applies its changes asynchronously by default.
     */
    fun writePreference(thisRef: AppConfig, property: KProperty<*>, value: Any?) {
        val preferences = tertiary as SharedPreferences
        when (value) {
            is Boolean -> preferences.edit { putBoolean(property.name, value) }
            is Int -> preferences.edit { putInt(property.name, value) }
            is List<*>, is DeviceConfig -> {
                preferences.edit { putString(property.name, Gson().toJson(value)) }
            }
            else -> throw InvalidParameterException("不支持" + primary!!::class + "类型")
        }
    }
//endregion

//region AesGcmKey
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySizeBytes: Int) {
        // Accepts only 16 or 32 bytes; the message reports bits, so 24 bytes gives "Invalid key
        // size 192".
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw InvalidAlgorithmParameterException(
                java.lang.String.format(
                    "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    keySizeBytes * 8
                )
            )
        }
        // Kept boxed in primary, where buildAesGcmParameters reads it back as the key size.
        this.primary = keySizeBytes
    }

    @Throws(GeneralSecurityException::class)
    fun buildAesGcmParameters(): CipherParameters {
        // Key size, tag size and variant come from primary, secondary and tertiary and all must be
        // set; the first null one, in that order, names the exception.
        val keySize = this.primary as Int?
        if (keySize == null) {
            throw GeneralSecurityException("key size not set")
        }
        if (this.secondary as Int? == null) {
            throw GeneralSecurityException("tag size not set")
        }
        if (this.tertiary as ParameterVariant? == null) {
            throw GeneralSecurityException("variant not set")
        }
        return CipherParameters(
            keySize,
            this.secondary as Int,
            this.tertiary as ParameterVariant
        )
    }

    @Throws(GeneralSecurityException::class)
    fun buildAesGcmKey(): GcmKey {
        // This builder reads a different slot layout: primary holds GcmParameters, secondary the
        // key material and tertiary the optional Int ID requirement.
        val parameters = this.primary as GcmParameters?
        if (parameters != null) {
            val keyMaterial = this.secondary as KeySpec?
            if (keyMaterial != null) {
                val length = (keyMaterial.bytes as ImmutableBytes).array.size
                // The material length must equal the parameters' key size, e.g. 16-byte parameters
                // reject 32-byte material.
                if (parameters.keySizeBytes != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = GcmVariant.NO_PREFIX
                val variant = parameters.variant
                // NO_PREFIX requires the ID to be absent, and every other variant requires it to
                // be present.
                if (variant !== noPrefix && this.tertiary as Int? == null) {
                    throw GeneralSecurityException(
                        "Cannot create key without ID requirement with parameters with ID requirement"
                    )
                }
                if (variant === noPrefix && this.tertiary as Int? != null) {
                    throw GeneralSecurityException(
                        "Cannot create key with ID requirement with parameters without ID requirement"
                    )
                }
                // Empty prefix for NO_PREFIX, otherwise five bytes: marker 0 for PREFIX_ZERO or 1
                // for PREFIX_ONE, then the ID big-endian, so ID 1 with PREFIX_ONE gives 01 00 00
                // 00 01.
                val outputPrefix = if (variant === noPrefix) {
                    ImmutableBytes.copyFrom(ByteArray(0))
                } else if (variant === GcmVariant.PREFIX_ZERO) {
                    ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt(this.tertiary as Int).array())
                } else {
                    if (variant !== GcmVariant.PREFIX_ONE) {
                        throw IllegalStateException(
                            "Unknown AesGcmParameters.Variant: " + (this.primary as GcmParameters).variant
                        )
                    }
                    ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt(this.tertiary as Int).array())
                }
                return GcmKey(parameters, keyMaterial, outputPrefix, this.tertiary as Int?)
            }
        }
        // Reached when the parameters or the key material is null.
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }
//endregion

    @Throws(IOException::class, GeneralSecurityException::class)
    fun writeKeyset(writer: PrefsWriter, aead: AeadCipher) {
        // Empty associated data is used for both the encryption and the round-trip check, and
        // readEncrypted decrypts with the same empty value, so both sides must agree.
        val associatedData = ByteArray(0)
        val keyset = this.primary as KeysetMessage
        val encryptedKeyset: ByteArray = aead.encrypt(keyset.c(), associatedData)
        try {
            // Check if decryption returns the original keyset proto.
            if (KeysetMessage.parseFrom(aead.decrypt(encryptedKeyset, associatedData), a0_2.a()) != keyset) {
                throw GeneralSecurityException("cannot encrypt keyset")
            }
        } catch (e: InvalidProtocolBufferException) {
            // A parse failure of the round-trip bytes is reported as corrupted key material rather
            // than as a protobuf error.
            throw GeneralSecurityException("invalid keyset, corrupted key material")
        }
        // The stored message carries the ciphertext together with the unencrypted keyset info
        // produced by KeysetUtil.
        val builder = EncryptedKeysetMessage.newBuilder()
        val encryptedBytes = ByteString.copyFrom(encryptedKeyset)
        builder.p()
        EncryptedKeysetMessage.setEncryptedKeyset(builder.c as EncryptedKeysetMessage, encryptedBytes)
        val keysetInfo = KeysetUtil.getKeysetInfo(keyset)
        builder.p()
        EncryptedKeysetMessage.setKeysetInfo(builder.c as EncryptedKeysetMessage, keysetInfo)
        val message: com.google.crypto.tink.shaded.protobuf.a_2 = builder.j() as EncryptedKeysetMessage
        val encoded = f_2.g(message.c())
        // commit writes synchronously and returns false on failure, which becomes an IOException
        // instead of being silently lost.
        if (!(writer.editor as SharedPreferences.Editor).putString(writer.keyName as String?, encoded).commit()) {
            throw IOException("Failed to write to SharedPreferences")
        }
    }

    /**
     * Validates the keyset, builds a set of per-key primitives for the wrapper's input class, and
     * returns what the wrapper registered for the requested class makes of that set.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPrimitive(primitive: Class<*>): Any? {
        val registryRef = KeyManagerLookup.registry
        var inputPrimitive: Class<*>? = null
        try {
            // A lookup exception is swallowed so that an exception and a null result both end in
            // the same "No wrapper found" error.
            inputPrimitive = WrapperLookup.instance.getInputPrimitive(primitive)
        } catch (e: GeneralSecurityException) {
        }
        if (inputPrimitive == null) {
            throw GeneralSecurityException("No wrapper found for ".concat(primitive.name))
        }
        val loaded = KeysetUtil.loaded
        val keyset = this.primary as KeysetMessage
        val primaryKeyId = keyset.getPrimaryKeyId()
        var allPublicKeys = true
        var enabledCount = 0
        var hasPrimary = false
        // The first pass checks enabled keys only: each needs key data and a known prefix, at most
        // one may carry the primary ID, and at least one must exist. A missing primary is accepted
        // only when every enabled key is public key material, e.g. two enabled ASYMMETRIC_PUBLIC
        // keys with no primary pass.
        for (key in keyset.getKeyList() as List<KeyEntry>) {
            if (key.getStatus() != KeyStatusType.ENABLED) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()))
            }
            if (key.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()))
            }
            if (key.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()))
            }
            if (key.getKeyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (key.getKeyData().getKeyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublicKeys = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        if (!hasPrimary && !allPublicKeys) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        // The builder's entry map acts as an open flag: it stays non-null until the set is built,
        // and both the annotation check and the final build test it.
        val builder = PrimitiveCollectionBuilder()
        builder.entries = ConcurrentHashMap<Any, Any>()
        builder.primitiveClass = inputPrimitive
        builder.annotations = Annotations.EMPTY
        if (builder.entries as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        builder.annotations = this.tertiary as Annotations?
        for (i in 0 until keyset.getKeyCount()) {
            val key = keyset.getKey(i)
            if (key.getStatus().equals(KeyStatusType.ENABLED)) {
                val keyPrimitive: Any? = try {
                    val keyData = key.getKeyData()
                    val lookupRef = KeyManagerLookup.registry
                    KeyManagerLookup.getPrimitive(keyData.getTypeUrl(), keyData.getValue(), inputPrimitive)
                } catch (e: GeneralSecurityException) {
                    if (!e.message!!.contains("No key manager found for key type ") &&
                        !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    null
                }
                val entries = this.secondary as List<*>
                // The full primitive comes from the parsed holder at the same index; a null holder
                // or any lookup error gives null, so a key can enter the set with one or both
                // primitives null.
                val fullPrimitive: Any? = if (entries[i] != null) {
                    val entryKey = (entries[i] as KeyHolder).key
                    try {
                        KeyManagerLookup.getFullPrimitive(entryKey, inputPrimitive)
                    } catch (e: GeneralSecurityException) {
                        null
                    }
                } else {
                    null
                }
                // Only the key whose ID equals the keyset's primary ID is flagged as primary.
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    builder.addEntry(fullPrimitive, keyPrimitive, key, true)
                } else {
                    builder.addEntry(fullPrimitive, keyPrimitive, key, false)
                }
            }
        }
        // The map moves into the new set, and entries is cleared right after, so a second build or
        // annotation change on this builder throws IllegalStateException.
        val entryMap = builder.entries as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val setPrimitiveClass = builder.primitiveClass as Class<*>
        val primitiveSet = LinkedHolder(
            entryMap,
            builder.primary as PrimitiveCollectionEntry?,
            builder.annotations as Annotations?,
            setPrimitiveClass
        )
        builder.entries = null
        val wrapperRef = KeyManagerLookup.registry
        val wrappers = (WrapperLookup.instance.registry.get() as WrapperRegistry).wrappers
        // The wrapper is looked up by the requested class, while the set was built for the
        // wrapper's input class; a mismatch between the two refuses the wrap.
        if (!wrappers.containsKey(primitive)) {
            throw GeneralSecurityException(messages.ClassMessages.withClassName(primitive, "No wrapper found for "))
        }
        val wrapper = wrappers.get(primitive) as PrimitiveWrapping
        if (!setPrimitiveClass.equals(wrapper.getInputPrimitiveClass()) || !wrapper.getInputPrimitiveClass().equals(setPrimitiveClass)) {
            throw GeneralSecurityException("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet")
        }
        return wrapper.wrap(primitiveSet)
    }

    companion object {
        /**
         * Kind codes set by the typed constructors and matched in toString, equals and hashCode;
         * instances made through the Int constructors may carry other values.
         */
        private const val KIND_TYPE_VARIABLE = 0
        private const val KIND_KEYSET_HANDLE = 1
        private const val KIND_PREFERENCE_DELEGATE = 4
        private const val KIND_TO_STRING_HELPER = 5
        private const val KIND_UPDATE_INFO = 8
        private const val KIND_URL_CONNECTION_CONFIGURE = 10
        private const val KIND_IMAGE_READER = 12

        /**
         * Builds one list slot per key, a KeyHolder when the key parses and has enabled, disabled
         * or destroyed status and null otherwise, so positions match the key list exactly.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromKeyset(keyset: KeysetMessage): SlotHolder {
            if (keyset.getKeyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val entries = ArrayList<Any?>(keyset.getKeyCount())
            for (key in keyset.getKeyList() as List<KeyEntry>) {
                val keyId = key.getKeyId()
                // RAW keys carry no ID requirement; any other prefix type uses the key ID, so a
                // non-RAW key with ID 42 is serialized with requirement 42.
                val idRequirement: Int? = if (key.getOutputPrefixType() == OutputPrefixType.RAW) null else keyId
                val serialization = try {
                    SerializedKey.create(
                        key.getKeyData().getTypeUrl(),
                        key.getKeyData().getValue(),
                        key.getKeyData().getKeyMaterialType(),
                        key.getOutputPrefixType(),
                        idRequirement
                    )
                } catch (e: GeneralSecurityException) {
                    // Thrown outside the following try, so a serialization failure aborts the
                    // whole load instead of becoming a null entry.
                    throw TinkBugException("Creating a protokey serialization failed", e)
                }
                try {
                    val parsedKey = KeyParsers.instance.parseKey(serialization)
                    when (key.getStatus()) {
                        KeyStatusType.ENABLED, KeyStatusType.DISABLED, KeyStatusType.DESTROYED -> entries.add(KeyHolder(parsedKey))
                        else -> throw GeneralSecurityException("Unknown key status")
                    }
                } catch (e: GeneralSecurityException) {
                    // Parse failures and unknown statuses both become null entries, so one
                    // unreadable key does not fail the load.
                    entries.add(null)
                }
            }
            // The list is wrapped unmodifiable so the holders stay aligned with the key indexes
            // that getPrimitive uses.
            return SlotHolder(keyset, Collections.unmodifiableList(entries))
        }

        /**
         * Parses the encrypted message from the source, closing the stream even when parsing
         * fails, then decrypts with the same empty associated data writeKeyset uses; both the
         * ciphertext and the decrypted keyset must be non-empty before fromKeyset runs.
         */
        @JvmStatic
        fun readEncrypted(source: KeysetSource, aead: AeadCipher): SlotHolder {
            val associatedData = ByteArray(0)
            // The source stream must be a ByteArrayInputStream or the cast throws.
            val stream = source.stream as ByteArrayInputStream
            val encrypted = try {
                EncryptedKeysetMessage.parseFrom(stream, a0_2.a())
            } finally {
                stream.close()
            }
            if (encrypted.getEncryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset = try {
                val parsed = KeysetMessage.parseFrom(aead.decrypt(encrypted.getEncryptedKeyset().toByteArray(), associatedData), a0_2.a())
                if (parsed.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
                parsed
            } catch (e: InvalidProtocolBufferException) {
                // Only protobuf parse errors are rewrapped here; decryption exceptions and the
                // empty-keyset check pass through unchanged.
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return fromKeyset(keyset)
        }
    }
}
