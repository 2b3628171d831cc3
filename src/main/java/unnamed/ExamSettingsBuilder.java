/*
 * Accumulates the fields of an ExamSettings message and turns them into one. Values arrive by
 * merging another message or by parsing a stream, and buildPartial or build takes a snapshot of
 * them. Scalar and style fields are taken only when the source marks them present in its
 * bitField0, while the three lists grow by appending. build adds the initialization check that
 * buildPartial skips, and clone runs buildPartial and then merges the result into a new builder.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for ExamSettings. bitField0 uses the message's presence bits (1 questionCount, 2 minScore,
 * 4 themeStyle, 8 durationSeconds, 16 textStyle, 32 maxAttempts); the repeated fields are copied
 * into fresh lists as they are merged.
 */
public final class ExamSettingsBuilder extends GeneratedMessageLite.ExtendableBuilder<ExamSettings, ExamSettingsBuilder> {
    /**
     * Presence bits of this builder; buildPartial hands them to the message unchanged, so a field
     * is marked present in the message only if its bit was set here.
     */
    public int bitField0;
    /**
     * Starts at 6 without setting bit 1, and the bit stays clear until a merge sets it.
     */
    public int questionCount = 6;
    public int minScore;
    public List sections = new ArrayList();
    public ProtoBuf.Type themeStyle = ProtoBuf.Type.getDefaultInstance();
    public int durationSeconds;
    public ProtoBuf.Type textStyle = ProtoBuf.Type.getDefaultInstance();
    public int maxAttempts;
    public List rules = new ArrayList();
    public List excludedIds = new ArrayList();

    public static ExamSettingsBuilder create() {
        return new ExamSettingsBuilder();
    }

    @Override
    public ExamSettingsBuilder clone() {
        // The snapshot keeps this builder's bits, so the merge copies only fields marked present.
        // A field whose bit is clear starts again from the new builder's default, and the lists
        // are appended onto the new builder's empty ones.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ExamSettings getDefaultInstanceForType() {
        return ExamSettings.DEFAULT_INSTANCE;
    }

    @Override
    public ExamSettings build() {
        ExamSettings result = buildPartial();
        // Fails when the message is not initialized, for example when minScore was never merged in
        // and bit 2 is clear.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    public ExamSettings buildPartial() {
        ExamSettings result = new ExamSettings(this);
        result.questionCount = this.questionCount;
        result.minScore = this.minScore;
        // Each list is copied before it is wrapped, so later merges into this builder do not show
        // up in a message already built, and the message's lists cannot be changed.
        result.sections = Collections.unmodifiableList(new ArrayList(this.sections));
        result.themeStyle = this.themeStyle;
        result.durationSeconds = this.durationSeconds;
        result.textStyle = this.textStyle;
        result.maxAttempts = this.maxAttempts;
        result.rules = Collections.unmodifiableList(new ArrayList(this.rules));
        result.excludedIds = Collections.unmodifiableList(new ArrayList(this.excludedIds));
        result.bitField0 = this.bitField0;
        return result;
    }

    @Override
    public ExamSettingsBuilder mergeFrom(ExamSettings other) {
        // The shared default instance has nothing to add, so merging it leaves the builder
        // untouched.
        if (other == ExamSettings.DEFAULT_INSTANCE) {
            return this;
        }
        // A present scalar overwrites this builder's value. For example, this builder with bits 2
        // merged with other bits 9 ends with bits 11, takes questionCount and durationSeconds from
        // other and keeps its own minScore.
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.questionCount = other.questionCount;
        }
        if ((other.bitField0 & 2) == 2) {
            this.bitField0 |= 2;
            this.minScore = other.minScore;
        }
        // Repeated fields are appended, never replaced, so merging the same message twice doubles
        // its sections.
        this.sections.addAll(other.sections);
        if ((other.bitField0 & 4) == 4) {
            // A style already set is merged with the other one rather than replaced.
            if ((this.bitField0 & 4) == 4 && this.themeStyle != ProtoBuf.Type.getDefaultInstance()) {
                this.themeStyle = ProtoBuf.Type.newBuilder(this.themeStyle).mergeFrom(other.themeStyle).buildPartial();
            } else {
                this.themeStyle = other.themeStyle;
            }
            this.bitField0 |= 4;
        }
        if ((other.bitField0 & 8) == 8) {
            this.bitField0 |= 8;
            this.durationSeconds = other.durationSeconds;
        }
        if ((other.bitField0 & 16) == 16) {
            if ((this.bitField0 & 16) == 16 && this.textStyle != ProtoBuf.Type.getDefaultInstance()) {
                this.textStyle = ProtoBuf.Type.newBuilder(this.textStyle).mergeFrom(other.textStyle).buildPartial();
            } else {
                this.textStyle = other.textStyle;
            }
            this.bitField0 |= 16;
        }
        if ((other.bitField0 & 32) == 32) {
            this.bitField0 |= 32;
            this.maxAttempts = other.maxAttempts;
        }
        this.rules.addAll(other.rules);
        this.excludedIds.addAll(other.excludedIds);
        mergeExtensionFields(other);
        // The other message's unknown fields are appended after this builder's own.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
    }

    /** The same checks as ExamSettings.isInitialized: minScore is required. */
    @Override
    public final boolean isInitialized() {
        if ((this.bitField0 & 2) != 2) {
            return false;
        }
        for (Object section : this.sections) {
            if (!((ProtoBuf.TypeParameter) section).isInitialized()) {
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.themeStyle.isInitialized()) {
            return false;
        }
        if ((this.bitField0 & 16) == 16 && !this.textStyle.isInitialized()) {
            return false;
        }
        for (Object rule : this.rules) {
            if (!((ProtoBuf.Annotation) rule).isInitialized()) {
                return false;
            }
        }
        return extensionsAreInitialized();
    }

    @Override
    public ExamSettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        ExamSettings parsed = null;
        try {
            parsed = (ExamSettings) ExamSettings.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // What was read before the failure is still merged.
            parsed = (ExamSettings) e.getUnfinishedMessage();
            // The partial message is merged in the finally block before the exception leaves, so
            // the builder keeps every field read up to the failure.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
