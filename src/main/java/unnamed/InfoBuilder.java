/*
 * Builds Info messages with three optional fields, number, offset and scope, whose presence is
 * tracked by bits 0x1, 0x2 and 0x4 of bitField0_. mergeFrom copies only the fields whose bits are
 * set in the source and sets the same bits here. buildPartial copies all three values into a new
 * Info but carries over only the presence bits. build, clone and mergeFromInput all go through
 * buildPartial or mergeFrom, so the bit rules hold on every path.
 */
package unnamed;

public final class InfoBuilder extends BuilderBase implements Attachable
{
    public int bitField0_;
    public int number_;
    public int offset_;
    public Scope scope_;
    
    public static InfoBuilder newBuilder() {
        final InfoBuilder infoBuilder = new InfoBuilder();
        // These defaults set no presence bit, so buildPartial copies number -1 and scope PACKAGE
        // into an Info whose bits still mark them absent.
        infoBuilder.number_ = -1;
        infoBuilder.scope_ = Scope.PACKAGE;
        return infoBuilder;
    }
    
    @Override
    public final MessageBuilder build() {
        final Info buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Reached only when the partial Info reports itself uninitialized.
        throw new NoWhenBranchException();
    }
    
    @Override
    public final Object clone() {
        final InfoBuilder newBuilder = newBuilder();
        // Cloning round-trips through an Info, so values and presence bits carry over only through
        // the bit checks in buildPartial and mergeFrom.
        newBuilder.mergeFrom(this.buildPartial());
        return newBuilder;
    }
    
    @Override
    public final BuilderBase mergeFromInput(final CodedInput input, final ExtensionLookup extensions) throws InvalidMessageException {
        Info parsed = null;
        try {
            Info.PARSER.getClass();
            parsed = new Info(input);
            return this;
        }
        catch (final InvalidMessageException e) {
            // keep whatever was parsed before the failure
            parsed = (Info)e.unfinishedMessage;
            throw e;
        }
        finally {
            // Runs on success and on failure, so fields decoded before an InvalidMessageException
            // are merged before it propagates, and on success before this is returned.
            if (parsed != null) {
                this.mergeFrom(parsed);
            }
        }
    }
    
    @Override
    public final BuilderBase mergeFromMessage(final GeneratedMessageBase message) {
        this.mergeFrom((Info)message);
        return this;
    }
    
    public final Info buildPartial() {
        final Info info = new Info(this);
        final int bitField0_ = this.bitField0_;
        int bitField0_2;
        // Example: bitField0_ 0x5 (number and scope set) yields info.bitField0_ 0x5 with offset
        // marked absent, though offset_ is still copied.
        if ((bitField0_ & 0x1) == 0x1) {
            bitField0_2 = 1;
        }
        else {
            bitField0_2 = 0;
        }
        info.number_ = this.number_;
        int n2 = bitField0_2;
        if ((bitField0_ & 0x2) == 0x2) {
            n2 = (bitField0_2 | 0x2);
        }
        info.offset_ = this.offset_;
        int bitField0_3;
        if ((bitField0_ & 0x4) == 0x4) {
            bitField0_3 = (n2 | 0x4);
        }
        else {
            bitField0_3 = n2;
        }
        info.scope_ = this.scope_;
        info.bitField0_ = bitField0_3;
        return info;
    }
    
    public final void mergeFrom(final Info info) {
        // Merging the shared default instance is a no-op, unknown fields included.
        if (info == Info.DEFAULT_INSTANCE) {
            return;
        }
        final int bitField0_ = info.bitField0_;
        if ((bitField0_ & 0x1) == 0x1) {
            final int number_ = info.number_;
            this.bitField0_ |= 0x1;
            this.number_ = number_;
        }
        if ((bitField0_ & 0x2) == 0x2) {
            final int offset_ = info.offset_;
            this.bitField0_ |= 0x2;
            this.offset_ = offset_;
        }
        if ((bitField0_ & 0x4) == 0x4) {
            final Scope scope_ = info.scope_;
            // Throws NullPointerException if the source marks scope present but holds null, before
            // any state here changes.
            scope_.getClass();
            this.bitField0_ |= 0x4;
            this.scope_ = scope_;
        }
        // Unknown fields accumulate: each merge appends the source's to the ones already held.
        this.unknownFields = this.unknownFields.concat(info.unknownFields);
    }
}
