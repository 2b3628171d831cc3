package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException as CorruptDataException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.PreferencesProto.PreferenceMap as PrefsMapMessage
import androidx.datastore.preferences.PreferencesProto.StringSet as StringSetMessage
import androidx.datastore.preferences.PreferencesProto.Value as PrefValueMessage
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.ByteString as ByteBlock
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.Internal
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException as ProtoParseException
import androidx.datastore.preferences.protobuf.MessageLite as ProtoMessage
import java.io.OutputStream as OutputSink
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.logging.Logger
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageViewDescriptorFactory
import org.json.JSONObject

class TypeCheckerVariants(val variant: Int) : TypeSystemSupport, TypeCheckerSupport, FunctionAvailabilityFilter,
    EqualityPolicy, HierarchyErrorHandler {

    companion object {
        @JvmField val variantZero = TypeCheckerVariants(0)
        @JvmField val variantOne = TypeCheckerVariants(1)
        @JvmField val packageViewFactory = ModuleCapability<PackageViewDescriptorFactory>("PackageViewDescriptorFactory")
        @JvmField val variantTwo = TypeCheckerVariants(2)
        @JvmField val variantThree = TypeCheckerVariants(3)
        @JvmField val variantFour = TypeCheckerVariants(4)
        @JvmField val variantFive = TypeCheckerVariants(5)
        @JvmField val variantSix = TypeCheckerVariants(6)
        @JvmField val stringBuilderHelper = StringBuilderHelper()
        @JvmField val variantTen = TypeCheckerVariants(10)
        @JvmField val referentialEquality = TypeCheckerVariants(11)
        @JvmField val variantTwelve = TypeCheckerVariants(12)
        @JvmField val variantThirteen = TypeCheckerVariants(13)
        @JvmField val variantFourteen = TypeCheckerVariants(14)
        @JvmField val variantFifteen = TypeCheckerVariants(15)
        @JvmField val variantSixteen = TypeCheckerVariants(16)
        @JvmField val variantSeventeen = TypeCheckerVariants(17)
        @JvmField val variantTwenty = TypeCheckerVariants(20)
        @JvmField val variantTwentyOne = TypeCheckerVariants(21)
        @JvmField val startPolicy = TypeCheckerVariants(22)
        @JvmField val variantTwentyThree = TypeCheckerVariants(23)
        @JvmField val structuralEquality = TypeCheckerVariants(24)
        @JvmField val variantTwentyFive = TypeCheckerVariants(25)
        @JvmField val variantTwentySix = TypeCheckerVariants(26)
        @JvmField val variantTwentyEight = TypeCheckerVariants(28)
        @JvmField val variantTwentyNine = TypeCheckerVariants(29)

        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun parseProtectedPackage(data: ByteArray, expectedFingerprint: String): ProtectedPackage? {
            val unpacked = DataStoreUtils.unwrap(data)
            // A blank expected fingerprint skips the integrity check entirely, so the package is
            // parsed without any hash comparison.
            if (!StringPadder.isBlank(expectedFingerprint)) {
                // The hash covers the unpacked bytes, matching buildPackage, which hashes the
                // bytes before packing them.
                val digest = MessageDigest.getInstance("SHA-256").digest(unpacked)
                val fingerprint = ArrayUtils.joinToString(digest, "", { byte: Byte -> "%02x".format(byte) }, 30)
                // The comparison ignores case and trims the expected value, so an upper-case or
                // padded hex fingerprint still matches.
                if (!StringPadder.isBlank(expectedFingerprint) &&
                    !fingerprint.equals(StringPadder.trim(expectedFingerprint).toString(), ignoreCase = true)
                ) {
                    throw SecurityException("Content integrity check failed. Package fingerprint mismatch.")
                }
            }
            val stream = ByteArrayInputStream(unpacked)
            val input = DataInputStream(stream)
            // The header is the first 8 bytes; anything other than the exact marker returns null
            // after reporting, rather than throwing.
            val headerBytes = ByteArray(8)
            input.readFully(headerBytes)
            val header = String(headerBytes, TextCharsets.header)
            if (header == "MEDQBANK") {
                // Format version, not checked.
                val version = input.readInt()
                // Each length is read as a 4-byte int and must lie between 0 and the bytes still
                // unread; a corrupt or oversized prefix is rejected before an array of that size
                // is allocated.
                val contentBytes = ByteArray(readLength(input, stream))
                input.readFully(contentBytes)
                val charset: Charset = TextCharsets.text
                val content = String(contentBytes, charset)
                val metadataBytes = ByteArray(readLength(input, stream))
                input.readFully(metadataBytes)
                val metadata = String(metadataBytes, charset)
                val fileCount = input.readInt()
                val files = mutableMapOf<String?, ByteArray>()
                // A negative file count makes this range empty, so no files are read.
                for (i in 0..<fileCount) {
                    val nameBytes = ByteArray(readLength(input, stream))
                    input.readFully(nameBytes)
                    val name = String(nameBytes, TextCharsets.text)
                    val fileBytes = ByteArray(readLength(input, stream))
                    input.readFully(fileBytes)
                    // A repeated name overwrites the earlier entry, so the last file with that
                    // name wins.
                    files.put(name, fileBytes)
                }
                // The fingerprint is recomputed here so the returned package carries it even when
                // no expected fingerprint was given.
                val digest = MessageDigest.getInstance("SHA-256").digest(unpacked)
                val fingerprint = ArrayUtils.joinToString(digest, "", { byte: Byte -> "%02x".format(byte) }, 30)
                return ProtectedPackage(fingerprint, content, metadata, files)
            }
            ErrorReporter.reportInvalid("Invalid protected package header: $header")
            return null
        }

        // The branch of readPreferences for each value case, in the order the serializer handles
        // them.
        private fun valueCaseBranch(valueCase: PreferencesProto.Value.ValueCase): Int = when (valueCase) {
            PreferencesProto.Value.ValueCase.BOOLEAN -> 1
            PreferencesProto.Value.ValueCase.FLOAT -> 2
            PreferencesProto.Value.ValueCase.DOUBLE -> 3
            PreferencesProto.Value.ValueCase.INTEGER -> 4
            PreferencesProto.Value.ValueCase.LONG -> 5
            PreferencesProto.Value.ValueCase.STRING -> 6
            PreferencesProto.Value.ValueCase.STRING_SET -> 7
            PreferencesProto.Value.ValueCase.BYTES -> 8
            PreferencesProto.Value.ValueCase.VALUE_NOT_SET -> 9
        }

        @Throws(IOException::class)
        private fun readLength(input: DataInputStream, stream: ByteArrayInputStream): Int {
            val length = input.readInt()
            if (length < 0 || length > stream.available()) {
                throw IOException("Invalid length in protected package: $length")
            }
            return length
        }

        @JvmStatic
        fun writePreferences(preferences: Any, sink: OutputSink) {
            val map = (preferences as Preferences).asMap()
            val builder = PrefsMapMessage.newBuilder()
            for (entry in map.entries) {
                val key = entry.key as Preferences.Key<*>
                val value = entry.value
                val name = key.name
                val message: PrefValueMessage
                if (value is Boolean) {
                    val valueBuilder = PrefValueMessage.newBuilder()
                    valueBuilder.setBoolean(value)
                    message = valueBuilder.build() as PrefValueMessage
                } else if (value is Float) {
                    val valueBuilder = PrefValueMessage.newBuilder()
                    valueBuilder.setFloat(value)
                    message = valueBuilder.build() as PrefValueMessage
                } else if (value is Double) {
                    val valueBuilder = PrefValueMessage.newBuilder()
                    valueBuilder.setDouble(value)
                    message = valueBuilder.build() as PrefValueMessage
                } else if (value is Int) {
                    val valueBuilder = PrefValueMessage.newBuilder()
                    valueBuilder.setInteger(value)
                    message = valueBuilder.build() as PrefValueMessage
                } else if (value is Long) {
                    val valueBuilder = PrefValueMessage.newBuilder()
                    valueBuilder.setLong(value)
                    message = valueBuilder.build() as PrefValueMessage
                } else if (value is String) {
                    val valueBuilder = PrefValueMessage.newBuilder()
                    valueBuilder.setString(value)
                    message = valueBuilder.build() as PrefValueMessage
                } else if (value is Set<*>) {
                    val valueBuilder = PrefValueMessage.newBuilder()
                    val setBuilder = StringSetMessage.newBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val strings = value as Iterable<String>
                    setBuilder.addAllStrings(strings)
                    valueBuilder.setStringSet(setBuilder.build())
                    message = valueBuilder.build() as PrefValueMessage
                } else {
                    if (value !is ByteArray) {
                        // The double-bang means a null value throws a NullPointerException instead
                        // of being reported as an unsupported type.
                        ErrorReporter.reportError("PreferencesSerializer does not support type: " + value!!.javaClass.name)
                        return
                    }
                    val valueBuilder = PrefValueMessage.newBuilder()
                    // The bytes are copied into a block from offset 0 over the whole array.
                    val block = ByteBlock.copyFrom(value, 0, value.size)
                    valueBuilder.setBytes(block)
                    message = valueBuilder.build() as PrefValueMessage
                }
                builder.putPreferences(name, message)
            }
            val prefsMessage: ProtoMessage = builder.build() as PrefsMapMessage
            val serializedSize = prefsMessage.serializedSize
            val logger: Logger = Logger.getLogger(CodedOutputStream::class.java.name)
            // The encoder buffer is capped at 4096 bytes; a smaller message gets a buffer of
            // exactly its serialized size, for example 300 bytes gives a 300-byte buffer.
            val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
            val encoder = CodedOutputStream.newInstance(sink, bufferSize)
            prefsMessage.writeTo(encoder)
            // Bytes still held in the buffer after writeTo are flushed so the sink receives the
            // whole message.
            encoder.flush()
        }

        @JvmStatic
        fun constructorDescriptors(vararg parameterLists: String): Array<String> {
            val arrayList = ArrayList<String>(parameterLists.size)
            for (parameters in parameterLists) {
                // Each entry becomes a constructor descriptor returning void, for example "I"
                // gives "<init>(I)V".
                arrayList.add("<init>($parameters)V")
            }
            return arrayList.toTypedArray()
        }

        @JvmStatic
        fun prefixedNames(owner: String, vararg members: String): LinkedHashSet<String> {
            val linkedHashSet = LinkedHashSet<String>()
            for (member in members) {
                val sb = StringBuilder()
                // Names are joined with a dot after the owner, for example owner
                // "java/lang/String" and member "length" give "java/lang/String.length";
                // duplicates collapse because the result is a set.
                sb.append("$owner.")
                sb.append(member)
                linkedHashSet.add(sb.toString())
            }
            return linkedHashSet
        }

        @JvmStatic
        fun javaLangNames(owner: String, vararg members: String): LinkedHashSet<String> {
            return prefixedNames("java/lang/$owner", *members)
        }

        @JvmStatic
        fun javaUtilNames(owner: String, vararg members: String): LinkedHashSet<String> {
            return prefixedNames("java/util/$owner", *members)
        }

        @JvmStatic
        fun toModality(modality: ProtoModality?): ClassModality {
            // A null or unrecognised modality falls back to FINAL.
            return when (modality) {
                null -> ClassModality.FINAL
                ProtoModality.FINAL -> ClassModality.FINAL
                ProtoModality.OPEN -> ClassModality.OPEN
                ProtoModality.ABSTRACT -> ClassModality.ABSTRACT
                ProtoModality.SEALED -> ClassModality.SEALED
                else -> ClassModality.FINAL
            }
        }

        @JvmStatic
        fun readPreferences(stream: FileInputStream): Preferences? {
            val prefsMessage: PrefsMapMessage
            try {
                prefsMessage = PrefsMapMessage.parseFrom(stream)
            } catch (error: ProtoParseException) {
                // A parse failure is rethrown as a corrupt-data error with the original exception
                // as its cause.
                throw CorruptDataException("Unable to parse preferences proto.", error)
            }
            // The builder starts mutable, so values can be put into it.
            val preferences: MutablePreferences = mutablePreferencesOf()
            val map = prefsMessage.preferencesMap
            for (entry in map.entries) {
                val key = entry.key as String
                val value = entry.value as PrefValueMessage
                val valueCase = value.valueCase
                // A missing value case maps to -1 and is treated as corrupt; every other case is
                // translated to its branch before dispatch.
                when (if (valueCase == null) -1 else valueCaseBranch(valueCase)) {
                    -1 -> throw CorruptDataException("Value case is null.", null)
                    1 -> preferences.set(booleanPreferencesKey(key), value.boolean)
                    2 -> preferences.set(floatPreferencesKey(key), value.float)
                    3 -> preferences.set(doublePreferencesKey(key), value.double)
                    4 -> preferences.set(intPreferencesKey(key), value.integer)
                    5 -> preferences.set(longPreferencesKey(key), value.long)
                    6 -> preferences.set(stringPreferencesKey(key), value.string)
                    7 -> {
                        val prefKey = stringSetPreferencesKey(key)
                        val strings = value.stringSet.stringsList
                        preferences.set(prefKey, CollectionExt.toSet(strings))
                    }
                    8 -> {
                        val prefKey = byteArrayPreferencesKey(key)
                        val block = value.bytes
                        val size = block.size()
                        val bytes: ByteArray
                        // An empty block reuses the shared empty byte array instead of allocating
                        // one.
                        if (size == 0) {
                            bytes = Internal.EMPTY_BYTE_ARRAY
                        } else {
                            bytes = ByteArray(size)
                            block.copyTo(bytes, 0)
                        }
                        preferences.set(prefKey, bytes)
                    }
                    9 -> throw CorruptDataException("Value not set.", null)
                    else -> {
                        // An unmapped value case reports the mismatch and returns null, discarding
                        // the values read so far.
                        ErrorReporter.reportUnmatched()
                        return null
                    }
                }
            }
            // The values are copied into a new map before the final preferences object is built
            // frozen, so later changes to the working object do not reach it.
            return preferences.toPreferences()
        }
    }

    override fun getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef {
        return TypeCheckKt.getParameter(constructor, index)
    }

    override fun getConstructorProjection(constructor: CapturedConstructorRef): TypeArgumentRef {
        return TypeCheckKt.getConstructorProjection(constructor)
    }

    override fun isCommonFinalConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeCheckKt.isCommonFinalConstructor(constructor)
    }

    override fun areEqualConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean {
        return TypeCheckKt.areEqualConstructors(first, second)
    }

    override fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean {
        return TypeCheckKt.identicalArguments(first, second)
    }

    override fun hasFlexibleNullability(type: UnwrappedTypeImpl): Boolean {
        // True when the lower and upper bounds differ in nullability, as for a flexible type whose
        // lower bound is non-null and upper bound nullable.
        return TypeCheckKt.isMarkedNullable(lowerBoundIfFlexible(type)) !=
            TypeCheckKt.isMarkedNullable(upperBoundIfFlexible(type))
    }

    override fun isFunctionAvailable(classDescriptor: ClassDescriptorRef, function: FunctionDescriptorRef): Boolean {
        // Variant 4 allows every function; every other variant hides functions that carry the
        // platform-dependent annotation.
        return when (variant) {
            4 -> true
            else -> !function.getAnnotations().hasAnnotation(PlatformAnnotations.platformDependent)
        }
    }

    override fun isRawType(type: KotlinTypeRef): Boolean {
        return type is RawTypeImpl
    }

    override fun isMarkedNullable(simpleType: SimpleTypeRef): Boolean {
        return TypeCheckKt.isMarkedNullable(simpleType)
    }

    override fun getArgumentOrNull(simpleType: SimpleTypeRef, index: Int): TypeArgumentRef? {
        // An index outside 0 until the argument count gives null instead of throwing.
        if (index >= 0 && index < TypeCheckKt.argumentsCount(simpleType)) {
            return TypeCheckKt.getArgument(simpleType, index)
        }
        return null
    }

    override fun typeParameterOfVariable(constructor: TypeVariableConstructorRef): TypeParameterRef? {
        return null
    }

    override fun isStarProjection(argument: TypeArgumentRef): Boolean {
        return TypeCheckKt.isStarProjection(argument)
    }

    override fun upperBound(flexibleType: FlexibleTypeImpl): SimpleTypeImpl {
        return TypeCheckKt.upperBound(flexibleType)
    }

    override fun asFlexibleType(type: KotlinTypeRef): FlexibleTypeImpl? {
        return TypeCheckKt.asFlexibleType(type)
    }

    override fun lowerBoundIfFlexible(type: KotlinTypeRef): SimpleTypeImpl {
        val flexibleType = TypeCheckKt.asFlexibleType(type)
        if (flexibleType != null) {
            val lower = TypeCheckKt.lowerBound(flexibleType)
            if (lower != null) {
                return lower
            }
        }
        // A type that is neither flexible with a lower bound nor simple makes the double-bang
        // throw.
        return TypeCheckKt.asSimpleType(type)!!
    }

    fun dividerLine(modifier: ModifierRef, thickness: Float, color: Long, composer: ComposerRef, changedFlags: Int) {
        var currentThickness = thickness
        var currentColor = color
        composer.startRestartGroup(-1498258020)
        // Masking the flags with 0x93 and comparing against 146 tests whether the modifier is
        // unchanged and the other parameters are static; only then, and only while the composer is
        // skipping, is the body skipped.
        if ((((if (composer.changed(modifier)) 4 else 2) or changedFlags or 0xb0) and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // When the defaults were already applied and are still valid, the group is skipped and
            // the passed thickness and color are kept.
            if ((changedFlags and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                val defaultThickness = DividerMetrics.thickness
                // Otherwise the color comes from theme entry 26 and the thickness is set to 3.0,
                // overriding both parameters.
                currentColor = ThemeColors.resolve(26, composer)
                currentThickness = 3.0f
            }
            composer.endDefaults()
            BoxLayout.render(
                androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.c.c(
                        modifier.then(androidx.compose.foundation.layout.c.a),
                        currentThickness
                    ),
                    currentColor,
                    ShapeConstants.rectangle
                ),
                composer,
                0
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart scope captures the resolved thickness and color so a recomposition
            // reruns this call with the same values.
            scope.updater = DividerLineRestart(this, modifier, currentThickness, currentColor, changedFlags)
        }
    }

    override fun lowerType(capturedType: CapturedTypeRef): UnwrappedTypeImpl {
        return TypeCheckKt.lowerType(capturedType)
    }

    override fun typeConstructorOf(type: KotlinTypeRef): TypeConstructorImpl {
        val simpleType = TypeCheckKt.asSimpleType(type)
        // A type that is not simple uses the constructor of its lower bound.
        return TypeCheckKt.typeConstructor(simpleType ?: lowerBoundIfFlexible(type))
    }

    override fun supertypes(constructor: TypeConstructorRef): Collection<*> {
        return TypeCheckKt.supertypes(constructor)
    }

    override fun isIntersection(constructor: TypeConstructorRef): Boolean {
        return TypeCheckKt.isIntersection(constructor)
    }

    override fun lowerBound(flexibleType: FlexibleTypeImpl): SimpleTypeImpl {
        return TypeCheckKt.lowerBound(flexibleType)
    }

    override fun possibleIntegerTypes(simpleType: SimpleTypeRef): Collection<*> {
        return TypeCheckKt.possibleIntegerTypes(this, simpleType)
    }

    override fun isStubType(simpleType: SimpleTypeRef): Boolean {
        return TypeCheckKt.isStubType(simpleType)
    }

    override fun capturedTypeConstructor(capturedType: CapturedTypeRef): CapturedConstructorImpl {
        return TypeCheckKt.capturedTypeConstructor(capturedType)
    }

    override fun original(definitelyNotNull: DefinitelyNotNullImpl): SimpleTypeImpl {
        return definitelyNotNull.original
    }

    override fun isDefinitelyNotNullType(type: KotlinTypeRef): Boolean {
        val simpleType = TypeCheckKt.asSimpleType(type)
        // True only when the type is simple and is a definitely-not-null form.
        return (if (simpleType != null) TypeCheckKt.asDefinitelyNotNull(simpleType) else null) != null
    }

    override fun unwrap(type: KotlinTypeRef): UnwrappedTypeImpl {
        return TypeCheckKt.unwrap(type)
    }

    override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeCheckKt.isNothingConstructor(constructor)
    }

    override fun reportCannotInferVisibility(member: MemberDescriptorRef) {
        throw IllegalStateException("Cannot infer visibility for $member")
    }

    override fun validateSimpleType(simpleType: SimpleTypeRef) {
        TypeCheckKt.validateSimpleType(simpleType)
    }

    override fun notNullSimpleType(simpleType: SimpleTypeRef): SimpleTypeImpl {
        return TypeCheckKt.notNullSimpleType(simpleType)
    }

    override fun supertypePolicyFor(simpleType: SimpleTypeRef): SupertypePolicyRef {
        return TypeCheckKt.supertypePolicyFor(this, simpleType)
    }

    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (variant) {
            // Variant 11 compares by identity; all other variants compare with equals.
            11 -> a === b
            else -> a == b
        }
    }

    override fun isDenotable(constructor: TypeConstructorRef): Boolean {
        return TypeCheckKt.isDenotable(constructor)
    }

    override fun argumentType(argument: TypeArgumentRef): UnwrappedTypeImpl {
        return TypeCheckKt.argumentType(argument)
    }

    override fun isProjectionNotNull(capturedType: CapturedTypeRef): Boolean {
        return TypeCheckKt.isProjectionNotNull(capturedType)
    }

    override fun parametersCount(constructor: TypeConstructorRef): Int {
        return TypeCheckKt.parametersCount(constructor)
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeCheckKt.isClassTypeConstructor(constructor)
    }

    override fun hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean {
        return TypeCheckKt.hasRecursiveBounds(parameter, constructor)
    }

    override fun withNullability(simpleType: SimpleTypeRef, nullable: Boolean): SimpleTypeImpl {
        return TypeCheckKt.withNullability(simpleType, nullable)
    }

    override fun argumentsCount(type: KotlinTypeRef): Int {
        return TypeCheckKt.argumentsCount(type)
    }

    override fun getArgumentFromList(arguments: TypeArgumentListRef, index: Int): TypeArgumentRef? {
        if (arguments is SimpleTypeRef) {
            return TypeCheckKt.getArgument(arguments as KotlinTypeRef, index)
        }
        if (arguments is TypeArgumentList) {
            return arguments.get(index) as TypeArgumentRef
        }
        val builder = StringBuilder("unknown type argument list type: ").append(arguments)
        // This call is expected to fail with the built message, so the null after it is not
        // expected to be reached.
        StringBuilderHelper.appendAndFail(builder, ", ", arguments::class)
        return null
    }

    override fun isCapturedTypeImpl(capturedType: CapturedTypeRef): Boolean {
        return capturedType is CapturedTypeImpl
    }

    override fun upperBoundIfFlexible(type: KotlinTypeRef): SimpleTypeImpl {
        val flexibleType = TypeCheckKt.asFlexibleType(type)
        if (flexibleType != null) {
            val upper = TypeCheckKt.upperBound(flexibleType)
            if (upper != null) {
                return upper
            }
        }
        return TypeCheckKt.asSimpleType(type)!!
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeCheckKt.isIntegerLiteralConstructor(constructor)
    }

    override fun typeConstructor(simpleType: SimpleTypeRef): TypeConstructorImpl {
        return TypeCheckKt.typeConstructor(simpleType)
    }

    override fun argumentVariance(argument: TypeArgumentRef): TypeVarianceValue {
        return TypeCheckKt.argumentVariance(argument)
    }

    override fun isCapturedType(simpleType: SimpleTypeRef): Boolean {
        val simple = TypeCheckKt.asSimpleType(simpleType)
        return (if (simple != null) TypeCheckKt.asCapturedType(this, simple) else null) != null
    }

    override fun originalIfDefinitelyNotNull(simpleType: SimpleTypeRef): SimpleTypeRef {
        val definitelyNotNull = TypeCheckKt.asDefinitelyNotNull(simpleType)
        if (definitelyNotNull != null) {
            val original = definitelyNotNull.original
            // A definitely-not-null type is replaced by its original; any other type is returned
            // unchanged.
            if (original != null) {
                return original
            }
        }
        return simpleType
    }

    override fun asCapturedType(simpleType: SimpleTypeRef): CapturedTypeRef? {
        return TypeCheckKt.asCapturedType(this, simpleType)
    }

    override fun getArgument(type: KotlinTypeRef, index: Int): TypeArgumentRef {
        return TypeCheckKt.getArgument(type, index)
    }

    override fun sizeOfArgumentList(arguments: TypeArgumentListRef): Int {
        if (arguments is SimpleTypeRef) {
            return TypeCheckKt.argumentsCount(arguments as KotlinTypeRef)
        }
        if (arguments is TypeArgumentList) {
            return arguments.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(arguments)
        // As in getArgumentFromList, the failure call is expected to throw before the 0 is
        // returned.
        StringBuilderHelper.appendAndFail(builder, ", ", arguments::class)
        return 0
    }

    override fun hasDifferentBoundConstructors(type: KotlinTypeRef): Boolean {
        // True when a flexible type's bounds have different constructors; for a simple type both
        // sides are the same type.
        return TypeCheckKt.typeConstructor(lowerBoundIfFlexible(type)) != TypeCheckKt.typeConstructor(upperBoundIfFlexible(type))
    }

    override fun asArgumentList(simpleType: SimpleTypeRef): TypeArgumentListRef {
        return TypeCheckKt.asArgumentList(simpleType)
    }

    override fun noteConstructor(simpleType: SimpleTypeRef, constructor: TypeConstructorRef) {}

    override fun isSingleClassifierType(simpleType: SimpleTypeRef): Boolean {
        // Requires a class constructor and no special form such as a definitely-not-null or
        // captured type.
        return TypeCheckKt.isClassTypeConstructor(typeConstructorOf(simpleType)) && !TypeCheckKt.hasSpecialForm(simpleType)
    }

    override fun createFlexibleType(lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedTypeImpl {
        return TypeCheckKt.createFlexibleType(this, lowerBound, upperBound)
    }

    override fun probeFlexibleType(type: KotlinTypeRef) {
        TypeCheckKt.asFlexibleType(type)
    }

    override fun definitelyNotNullOrNotNull(type: KotlinTypeRef): KotlinTypeRef {
        return TypeCheckKt.definitelyNotNullOrNotNull(this, type)
    }

    override fun isTypeVariableConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeCheckKt.isTypeVariableConstructor(constructor)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun buildPackage(context: Context, packageName: String): Serializable? {
        val coreContext = PackageSource(context, packageName)
        // Missing content or metadata is written as an empty string, so the package always has
        // both fields.
        val content = coreContext.loadContent() ?: ""
        val metadata = coreContext.loadMetadata() ?: ""
        val info = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, PackageInfoLoader(coreContext, null, 0)) as PackageInfo
        val files = LinkedHashMap<String, ByteArray>()
        var paths: Iterable<String> = emptyList()
        // Image paths are collected only from a non-blank content string holding a JSON object
        // with a "questions" array.
        if (!StringPadder.isBlank(content)) {
            val imagePaths = ArrayList<String>()
            // A parse error keeps the paths collected so far.
            paths = try {
                val array = JSONObject(content).optJSONArray("questions")
                if (array == null) {
                    emptyList()
                } else {
                    for (i in 0..<array.length()) {
                        // A question without an "images" array is skipped; blank local paths are
                        // ignored.
                        val images = array.getJSONObject(i).optJSONArray("images") ?: continue
                        for (imageIndex in 0..<images.length()) {
                            val localPath = images.getJSONObject(imageIndex).optString("local_path")
                            if (localPath != null && !StringPadder.isBlank(localPath)) {
                                imagePaths.add(localPath)
                            }
                        }
                    }
                    imagePaths
                }
            } catch (e: Exception) {
                imagePaths
            }
        }
        for (path in paths) {
            val bytes = coreContext.readFile(path)
            // A path whose file cannot be read is left out of the package.
            if (bytes != null) {
                // Each file is stored twice, under its last path segment and under the full path,
                // so the reader can find it by either name; both entries count in the file total.
                files.put(StringPadder.substringAfterLast(path, "/"), bytes)
                files.put(path, bytes)
            }
        }
        // Layout: header, version, content, metadata, then the named files.
        val byteArrayOutputStream = ByteArrayOutputStream()
        val dataOutputStream = DataOutputStream(byteArrayOutputStream)
        // The marker is written as 8 single bytes and the version as 1, matching what
        // parseProtectedPackage reads.
        dataOutputStream.writeBytes("MEDQBANK")
        dataOutputStream.writeInt(1)
        val charset: Charset = TextCharsets.text
        val contentBytes = content.toByteArray(charset)
        // Every variable-length field is preceded by its byte count as a 4-byte int, the prefix
        // that readLength validates.
        dataOutputStream.writeInt(contentBytes.size)
        dataOutputStream.write(contentBytes)
        val metadataBytes = metadata.toByteArray(charset)
        dataOutputStream.writeInt(metadataBytes.size)
        dataOutputStream.write(metadataBytes)
        dataOutputStream.writeInt(files.size)
        for (entry in files) {
            val key = entry.key
            val value = entry.value
            val nameBytes = key.toByteArray(TextCharsets.text)
            dataOutputStream.writeInt(nameBytes.size)
            dataOutputStream.write(nameBytes)
            dataOutputStream.writeInt(value.size)
            dataOutputStream.write(value)
        }
        // The data stream is flushed so the byte buffer holds every written field before it is
        // copied.
        dataOutputStream.flush()
        val packageBytes = byteArrayOutputStream.toByteArray()
        // The fingerprint is taken over the unpacked bytes, before packing, so it matches the hash
        // parseProtectedPackage computes after unpacking.
        val digest = MessageDigest.getInstance("SHA-256").digest(packageBytes)
        val fingerprint = ArrayUtils.joinToString(digest, "", { byte: Byte -> "%02x".format(byte) }, 30)
        val packed = DataStoreUtils.wrap(packageBytes)
        val packageInfo = PackageInfo(
            info.questionCount,
            info.categoryCount,
            info.imageCount,
            "Anatomy-v1",
            fingerprint,
            info.isProtected
        )
        return ExportResult(packed, packageInfo)
    }

    override fun inspectSimpleType(simpleType: SimpleTypeRef) {
        TypeCheckKt.inspectSimpleType(simpleType)
    }

    override fun captureStatus(capturedType: CapturedTypeRef): CaptureStatusKind {
        return TypeCheckKt.captureStatus(capturedType)
    }

    override fun asDefinitelyNotNull(simpleType: SimpleTypeRef): DefinitelyNotNullImpl? {
        return TypeCheckKt.asDefinitelyNotNull(simpleType)
    }

    override fun toString(): String {
        return when (variant) {
            11 -> "ReferentialEqualityPolicy"
            22 -> "Start"
            24 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    override fun intersectTypes(list: ArrayList<*>): UnwrappedTypeImpl? {
        val size = list.size
        // An empty list reports an error and returns null; a single type is returned as it is.
        if (size != 0) {
            if (size != 1) {
                val lowerBounds = ArrayList<SimpleTypeImpl>(CollectionUtils.sizeOrDefault(list, 10))
                var hasError = false
                var hasFlexible = false
                for (item in list) {
                    val type = item as UnwrappedTypeImpl
                    // Any error type makes the whole intersection an error type, checked only
                    // after every item has been converted.
                    hasError = hasError || KotlinTypeKt.isError(type)
                    val simpleType: SimpleTypeImpl
                    if (type is SimpleTypeImpl) {
                        simpleType = type
                    } else {
                        // An item that is neither simple nor flexible reports a mismatch and
                        // returns null.
                        if (type !is FlexibleTypeImpl) {
                            ErrorReporter.reportUnmatched()
                            return null
                        }
                        simpleType = type.lowerBound
                        hasFlexible = true
                    }
                    lowerBounds.add(simpleType)
                }
                if (hasError) {
                    return ErrorTypes.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
                }
                val intersector = TypeIntersector.INSTANCE
                // Without flexible items the intersection of the lower bounds is the result;
                // otherwise a flexible type is built from the intersections of the lower and upper
                // bounds.
                if (!hasFlexible) {
                    return intersector.intersect(lowerBounds)
                }
                val upperBounds = ArrayList<Any?>(CollectionUtils.sizeOrDefault(list, 10))
                for (item in list) {
                    upperBounds.add(FlexibleTypeSupport.upperIfFlexible(item as UnwrappedTypeImpl))
                }
                return FlexibleTypeFactory.create(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
            }
            return CollectionExt.singleElement(list) as UnwrappedTypeImpl
        }
        ErrorReporter.reportError("Expected some types")
        return null
    }

    override fun asDynamicType(type: KotlinTypeRef): DynamicTypeRef? {
        return TypeCheckKt.asDynamicType(type)
    }

    override fun parameterVariance(parameter: TypeParameterRef): TypeVarianceValue {
        val varianceKind = parameter.varianceKind()
        return VarianceMapping.toTypeVariance(varianceKind)
    }

    override fun hasNothingConstructor(simpleType: SimpleTypeRef): Boolean {
        return TypeCheckKt.isNothingConstructor(TypeCheckKt.typeConstructor(simpleType))
    }

    override fun hasCommonFinalConstructor(simpleType: SimpleTypeRef): Boolean {
        return TypeCheckKt.isCommonFinalConstructor(TypeCheckKt.typeConstructor(simpleType))
    }

    fun makeNullable(type: KotlinTypeRef): KotlinTypeRef {
        val simpleType = TypeCheckKt.asSimpleType(type)
        if (simpleType != null) {
            val nullableType = TypeCheckKt.withNullability(simpleType, true)
            // A type that is not simple is returned unchanged rather than made nullable.
            if (nullableType != null) {
                return nullableType
            }
        }
        return type
    }

    override fun reportIncompleteHierarchy(classDescriptor: ClassDescriptorRef, unresolvedClasses: ArrayList<*>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + unresolvedClasses
        )
    }

    override fun asSimpleType(type: KotlinTypeRef): SimpleTypeImpl? {
        return TypeCheckKt.asSimpleType(type)
    }
}
