/*
 * Turns a back-stack transaction record into a flat snapshot that can be written to a Parcel and
 * rebuilt from one. The record constructor packs each op into six ints of opData. It also fills
 * fragmentTags, currentStates and maxStates as parallel arrays with one slot per op. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because a Parcel stores
 * only values and no field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator(1);
    /**
     * Holds the ordinal of each op's oldMaxState, indexed by op.
     */
    public final int[] currentStates;
    public final String name;
    /**
     * Holds six ints per op: cmd, fromExpandedOp as 1 or 0, enterAnim, exitAnim, popEnterAnim and
     * popExitAnim. For example, op 2 occupies indices 12 to 17.
     */
    public final int[] opData;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final int shortTitleRes;
    public final CharSequence shortTitleText;
    public final int titleRes;
    public final int transition;
    public final int transitionStyle;
    /**
     * Holds the ordinal of each op's currentMaxState, indexed by op.
     */
    public final int[] maxStates;
    public final boolean reorderingAllowed;
    public final ArrayList fragmentTags;
    public final CharSequence titleText;

    public BackStackState(TransactionRecord record) {
        int size = record.ops.size();
        this.opData = new int[size * 6];
        // Only a record flagged addToBackStack can be captured; for any other record,
        // ErrorUtils.illegalState is called.
        if (!record.addToBackStack) {
            ErrorUtils.illegalState("Not on back stack");
            throw null;
        }
        this.fragmentTags = new ArrayList(size);
        this.currentStates = new int[size];
        this.maxStates = new int[size];
        // pos moves through opData six slots at a time, while index moves through the per-op
        // arrays one slot at a time.
        int pos = 0;
        for (int index = 0; index < size; index++) {
            FragmentOp op = (FragmentOp) record.ops.get(index);
            int flagPos = pos + 1;
            this.opData[pos] = op.cmd;
            FragmentRef fragment = op.fragment;
            // A null tag is added when an op has no fragment, so fragmentTags stays aligned by
            // index with the ops.
            this.fragmentTags.add(fragment != null ? fragment.who : null);
            int[] data = this.opData;
            data[flagPos] = op.fromExpandedOp ? 1 : 0;
            data[pos + 2] = op.enterAnim;
            data[pos + 3] = op.exitAnim;
            int lastPos = pos + 5;
            data[pos + 4] = op.popEnterAnim;
            pos += 6;
            data[lastPos] = op.popExitAnim;
            // Enum ordinals are stored so each state travels through the Parcel as a plain int.
            this.currentStates[index] = op.oldMaxState.ordinal();
            this.maxStates[index] = op.currentMaxState.ordinal();
        }
        this.transition = record.transition;
        this.name = record.name;
        this.titleRes = record.titleRes;
        this.shortTitleRes = record.shortTitleRes;
        this.titleText = record.titleText;
        this.transitionStyle = record.transitionStyle;
        this.shortTitleText = record.shortTitleText;
        // Both name lists are assigned by reference, so this snapshot shares the record's list
        // instances.
        this.sharedElementSourceNames = record.sharedElementSourceNames;
        this.sharedElementTargetNames = record.sharedElementTargetNames;
        this.reorderingAllowed = record.reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order of writes here must match the order of reads in the Parcel constructor below.
        parcel.writeIntArray(this.opData);
        parcel.writeStringList(this.fragmentTags);
        parcel.writeIntArray(this.currentStates);
        parcel.writeIntArray(this.maxStates);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.titleRes);
        parcel.writeInt(this.shortTitleRes);
        // TextUtils.writeToParcel keeps the CharSequence with its spans, and CHAR_SEQUENCE_CREATOR
        // reads it back.
        TextUtils.writeToParcel(this.titleText, parcel, 0);
        parcel.writeInt(this.transitionStyle);
        TextUtils.writeToParcel(this.shortTitleText, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // The boolean is written as 1 or 0 and read back as any value other than zero meaning
        // true.
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    public BackStackState(Parcel parcel) {
        this.opData = parcel.createIntArray();
        this.fragmentTags = parcel.createStringArrayList();
        this.currentStates = parcel.createIntArray();
        this.maxStates = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.titleRes = parcel.readInt();
        this.shortTitleRes = parcel.readInt();
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        this.titleText = creator.createFromParcel(parcel);
        this.transitionStyle = parcel.readInt();
        this.shortTitleText = creator.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.readInt() != 0;
    }
}
