/*
 * Builder for EffectMessage with four fields: mode, a list of items, details and policy. In
 * bitField, bits 1, 4 and 8 record that mode, details and policy were set, and bit 2 records that
 * items is a private mutable copy. mergeFrom copies only fields present in the other message,
 * appends items and merges details. buildPartial freezes items and renumbers the presence bits for
 * the message; build also demands isInitialized.
 */
package unnamed;

import kotlin.contracts.InvocationKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends GeneratedBuilder implements Attachable {
   public int bitField;
   public EffectType mode;
   public List items;
   public ExpressionMessage details;
   public InvocationKind policy;

   /**
    * Starts from the message defaults with no presence bits set; items is the shared immutable
    * empty list until something is merged in.
    */
   public static MessageBuilder2 create() {
      MessageBuilder2 builder = new MessageBuilder2();
      builder.mode = EffectType.RETURNS_CONSTANT;
      builder.items = Collections.EMPTY_LIST;
      builder.details = ExpressionMessage.DEFAULT_INSTANCE;
      builder.policy = InvocationKind.AT_MOST_ONCE;
      return builder;
   }

   @Override
   public final ProtoMessage build() {
      EffectMessage result = this.buildPartial();
      if(!result.isInitialized()) {
         // Raised when buildPartial yields a message whose isInitialized check fails.
         throw new NoWhenBranchException();
      }
      return result;
   }

   @Override
   public final Object clone() {
      // Copies by snapshotting through buildPartial and merging into a fresh builder, so only set
      // fields carry over.
      MessageBuilder2 copy = create();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   @Override
   public final GeneratedBuilder mergeFrom(CodedInput input, ExtensionsRegistry registry) throws ProtoParseException {
      EffectMessage partial = null;
      EffectMessage parsed;
      try {
         try {
            // keeps the catch of the checked parse exception legal
            if(false) {
               throw (ProtoParseException) null;
            }
            EffectMessage.PARSER.getClass();
            parsed = new EffectMessage(input, registry);
         } catch (ProtoParseException e) {
            // The partially parsed message is merged before the error is rethrown, so fields read
            // before the failure stay in this builder.
            partial = (EffectMessage) e.unfinishedMessage;
            throw e;
         }
      } catch (Throwable e) {
         if(partial != null) {
            this.mergeFrom(partial);
         }
         throw e;
      }
      this.mergeFrom(parsed);
      return this;
   }

   @Override
   public final GeneratedBuilder mergeFrom(GeneratedMessage message) {
      this.mergeFrom((EffectMessage) message);
      return this;
   }

   public final EffectMessage buildPartial() {
      EffectMessage result = new EffectMessage(this);
      int bits = this.bitField;
      int resultBits = 1;
      // Builder bit 1 (mode) maps straight to message bit 1.
      if((bits & 1) != 1) {
         resultBits = 0;
      }

      result.mode = this.mode;
      if((bits & 2) == 2) {
         // Freezing the list and clearing bit 2 makes the next appending merge copy it first
         // instead of mutating the list now shared with result.
         this.items = Collections.unmodifiableList(this.items);
         this.bitField &= ~2;
      }

      result.items = this.items;
      if((bits & 4) == 4) {
         resultBits |= 2;
      }

      result.details = this.details;
      // Builder bits 4 and 8 become message bits 2 and 4: for example, bits 13 (mode, details,
      // policy) trace to 1, then 3, then 7.
      int finalBits = (bits & 8) == 8 ? resultBits | 4 : resultBits;
      result.policy = this.policy;
      result.bitField = finalBits;
      return result;
   }

   public final void mergeFrom(EffectMessage other) {
      // Merging the default instance changes nothing.
      if(other == EffectMessage.DEFAULT_INSTANCE) {
         return;
      }

      if((other.bitField & 1) == 1) {
         EffectType otherMode = other.mode;
         // Null check on the incoming value before it is stored.
         otherMode.getClass();
         this.bitField |= 1;
         this.mode = otherMode;
      }

      if(!other.items.isEmpty()) {
         // An empty local list simply adopts the other list and stays read-only. Otherwise the
         // local list is copied into an ArrayList once, with bit 2 set, and the other items are
         // appended: [a] merged with [b, c] gives [a, b, c].
         if(this.items.isEmpty()) {
            this.items = other.items;
            this.bitField &= ~2;
         } else {
            if((this.bitField & 2) != 2) {
               this.items = new ArrayList<>(this.items);
               this.bitField |= 2;
            }

            this.items.addAll(other.items);
         }
      }

      if((other.bitField & 2) == 2) {
         ExpressionMessage otherDetails = other.details;
         // Existing non-default details are merged field by field with the incoming ones, incoming
         // values applied last; otherwise the incoming details replace them.
         if((this.bitField & 4) == 4 && this.details != ExpressionMessage.DEFAULT_INSTANCE) {
            ExpressionBuilder merged = ExpressionBuilder.create();
            merged.mergeFrom(this.details);
            merged.mergeFrom(otherDetails);
            otherDetails = merged.buildPartial();
         }

         this.details = otherDetails;
         this.bitField |= 4;
      }

      if((other.bitField & 4) == 4) {
         InvocationKind otherPolicy = other.policy;
         otherPolicy.getClass();
         this.bitField |= 8;
         this.policy = otherPolicy;
      }

      // Unknown fields from both sides are kept, this side first.
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }
}
