/*
 * Smooth-scrolls a vertical chips list to a target position. It picks a direction from the
 * anchor's position, then, once the target view is laid out, replaces the final step so the view
 * lines up with the list's top padding.
 */
package app.parcel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.anchor.AnchorState;

public final class AnchorSmoothScroller extends LinearSmoothScroller {

    public final AnchorState anchor;
    public final VerticalChipsScrollHelper helper;
    public final int targetPosition;

    public AnchorSmoothScroller(VerticalChipsScrollHelper helper, Context context, AnchorState anchor, int targetPosition) {
        super(context);
        this.helper = helper;
        this.anchor = anchor;
        this.targetPosition = targetPosition;
    }

    // Scrolls down when the target lies after the anchor, up otherwise.
    public PointF computeScrollVectorForPosition(int position) {
        // The vector depends only on the stored target and the anchor, not on the position
        // argument.
        return new PointF(0.0f, (float) (this.targetPosition > this.anchor.position.intValue() ? 1 : -1));
    }

    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        super.onTargetFound(targetView, state, action);
        VerticalChipsScrollHelper scrollHelper = this.helper;
        // This replaces the action set by the super call. For example, with a decorated top of 420
        // and a top padding of 20, it scrolls 400 px over 150 ms at constant speed.
        action.update(0, scrollHelper.chipsLayoutManager.getDecoratedTop(targetView) - scrollHelper.chipsLayoutManager.getPaddingTop(), 150, new LinearInterpolator());
    }
}
