/*
 * Lets a scroll helper report which axes can scroll and build a smooth scroller toward a position
 * from an anchor.
 */
package app.parcel;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.anchor.AnchorState;

public interface ScrollerFactory {
    boolean canScrollHorizontally();

    boolean canScrollVertically();

    RecyclerView.SmoothScroller createSmoothScroller(Context context, int position, AnchorState anchorState);
}
