/*
 * Holds a chips layout's anchor, sparse arrays of child and row states, and a mode, so they can be
 * written to a Parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.anchor.AnchorState;

public final class ChipsSavedState implements Parcelable {
    public static final Creator<ChipsSavedState> CREATOR = new ParcelCreator(0);
    public AnchorState anchor;
    public SparseArray childStates;
    public SparseArray rowStates;
    public int mode;


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // anchor must be non-null. The reader has to read back in this same order: anchor, child
        // states, row states, then mode.
        this.anchor.writeToParcel(dest, flags);
        dest.writeSparseArray(this.childStates);
        dest.writeSparseArray(this.rowStates);
        dest.writeInt(this.mode);
    }
}
