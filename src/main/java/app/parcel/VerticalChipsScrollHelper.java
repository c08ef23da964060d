/*
 * Vertical scroll helper for a chips layout. It builds AnchorSmoothScroller instances, decides
 * whether vertical scrolling is possible from the refreshed first and last visible views, and
 * moves children along the y axis.
 */
package app.parcel;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.anchor.AnchorState;
import app.layout.VisibleChildrenState;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

public final class VerticalChipsScrollHelper extends ChipsScrollHelper {

    /**
     * This field is separate from the inherited layoutManager field, and both must be set.
     */
    public ChipsLayoutManager chipsLayoutManager;

    public RecyclerView.SmoothScroller createSmoothScroller(Context context, int targetPosition, AnchorState state) {
        return new AnchorSmoothScroller(this, context, state, targetPosition);
    }

    // Vertical scrolling is off when every item is fully visible.
    public boolean canScrollVertically() {
        // anchorState must be a VisibleChildrenState. update refreshes the top and bottom views
        // and positions before they are read.
        VisibleChildrenState chipsState = (VisibleChildrenState) this.anchorState;
        chipsState.update();
        ChipsLayoutManager chipsLayoutManager = this.chipsLayoutManager;
        if (chipsLayoutManager.getChildCount() > 0) {
            // Any overflow, or any item outside the first-to-last range, allows scrolling, but
            // only while g is also true. With no children the result is false.
            return (chipsLayoutManager.getDecoratedTop(chipsState.topView) < chipsLayoutManager.getPaddingTop() || chipsLayoutManager.getDecoratedBottom(chipsState.bottomView) > chipsLayoutManager.getHeight() - chipsLayoutManager.getPaddingBottom() || chipsState.firstPosition.intValue() != 0 || chipsState.lastPosition.intValue() != chipsLayoutManager.getItemCount() - 1) && chipsLayoutManager.g;
        }
        return false;
    }

    public boolean canScrollHorizontally() {
        return false;
    }

    public void offsetChildren(int amount) {
        this.chipsLayoutManager.offsetChildrenVertical(amount);
    }
}
