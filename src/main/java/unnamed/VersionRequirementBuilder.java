/*
 * Builder for VersionRequirement messages. bitField0 records which fields were set: bit 1 major, 2
 * minor, 4 severity, 8 error code, 16 error offset, 32 language version. mergeFrom copies only
 * fields flagged in the source. buildPartial copies every value but carries over only the flagged
 * bits, and build and clone both go through it.
 */
package unnamed;

import androidx.datastore.core.Message;

import java.util.Objects;

public final class VersionRequirementBuilder extends MessageBuilder implements MessageOrBuilder {
    public int bitField0;
    public int versionMajor;
    public int versionMinor;
    public RequirementLevel severity_;
    public int errorCode_;
    public int errorOffset_;
    public VersionKind languageVersion;

    public static VersionRequirementBuilder create() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        // Defaults applied to a fresh builder; their presence bits stay clear until the fields are
        // set or merged.
        builder.severity_ = RequirementLevel.ERROR;
        builder.languageVersion = VersionKind.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public final Object clone() {
        VersionRequirementBuilder builder = create();
        // Copies by building a snapshot and merging it into a new builder, so the copy gets the
        // same values and the same presence bits.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        VersionRequirement partial = null;
        try {
            try {
                VersionRequirement parsed = new VersionRequirement(input);
                mergeFrom(parsed);
                return this;
            } catch (InvalidMessageException e) {
                // Keeps the partly parsed message carried by the exception so the fields read
                // before the failure can be merged before rethrowing.
                partial = (VersionRequirement) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Only an InvalidMessageException sets partial; any other failure is rethrown without
            // merging anything.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
    }

    @Override
    public final MessageBuilder mergeFromMessage(GeneratedMessage message) {
        mergeFrom((VersionRequirement) message);
        return this;
    }

    public final VersionRequirement buildPartial() {
        VersionRequirement result = new VersionRequirement(this);
        int i = this.bitField0;
        // Each presence bit is copied only if set. For example, bitField0 5 yields a message with
        // bits 1 and 4, although minor and the others are still copied as values.
        int i2 = (i & 1) != 1 ? 0 : 1;
        result.versionMajor = this.versionMajor;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        result.versionMinor = this.versionMinor;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        result.severity = this.severity_;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        result.errorCode = this.errorCode_;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        result.errorOffset = this.errorOffset_;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        result.languageVersion = this.languageVersion;
        result.bitField0 = i2;
        return result;
    }

    public final void mergeFrom(VersionRequirement other) {
        // Merging the default instance is a no-op, which spares the field checks.
        if (other == VersionRequirement.DEFAULT_INSTANCE) {
            return;
        }
        int i = other.bitField0;
        if ((i & 1) == 1) {
            int i2 = other.versionMajor;
            this.bitField0 |= 1;
            this.versionMajor = i2;
        }
        if ((i & 2) == 2) {
            int i3 = other.versionMinor;
            this.bitField0 |= 2;
            this.versionMinor = i3;
        }
        if ((i & 4) == 4) {
            RequirementLevel level = other.severity;
            // The source's enum fields must not be null; a null one throws before this builder
            // changes.
            Objects.requireNonNull(level);
            this.bitField0 |= 4;
            this.severity_ = level;
        }
        int i4 = other.bitField0;
        if ((i4 & 8) == 8) {
            int i5 = other.errorCode;
            this.bitField0 |= 8;
            this.errorCode_ = i5;
        }
        if ((i4 & 16) == 16) {
            int i6 = other.errorOffset;
            this.bitField0 |= 16;
            this.errorOffset_ = i6;
        }
        if ((i4 & 32) == 32) {
            VersionKind versionKind = other.languageVersion;
            Objects.requireNonNull(versionKind);
            this.bitField0 |= 32;
            this.languageVersion = versionKind;
        }
        // Unknown fields from the source are appended rather than replaced.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final Message build() {
        VersionRequirement result = buildPartial();
        // Calls isInitialized but returns the result whatever it reports.
        result.isInitialized();
        return result;
    }
}
