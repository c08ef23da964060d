/*
 * Parcelable pair of an adapter position and a bounding rectangle describing a layout anchor;
 * createDefault gives position 0 with no rect, and writeToParcel stores a null position as -1.
 */
package app.anchor;

import app.parcel.ParcelCreator;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class AnchorState implements Parcelable {


    public Integer position;


    public Rect rect;



    public AnchorState() {
    }



    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public String toString() {
        return String.format(Locale.getDefault(), 
                "AnchorState. Position = %d, Rect = %s", position, String.valueOf(rect));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An int slot cannot hold null, so a missing position is written as -1.
        dest.writeInt(position == null ? -1 : position);
        dest.writeParcelable(rect, 0);
    }


    public static AnchorState createDefault() {
        AnchorState state = new AnchorState();
        state.position = 0;
        return state;
    }


    public static final Creator<AnchorState> CREATOR = new ParcelCreator(3);
}
