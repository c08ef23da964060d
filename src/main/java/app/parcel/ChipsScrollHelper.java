/*
 * Base for scroll helpers of a chips layout. It caps a requested scroll at the content edges,
 * moves the attached children by the capped amount, and then asks the host layout manager to build
 * a fresh anchor and lay out children between new bounds. Subclasses supply the axis through
 * offsetChildren. layoutManager, scrollerFactory and rowState must all be set before scrollBy
 * runs.
 */
package app.parcel;

import androidx.recyclerview.widget.RecyclerView;

import app.anchor.AnchorState;
import app.bounds.LayoutBounds;
import app.config.LayoutDefaults;
import app.config.LayoutRequest;
import app.layout.ChildrenState;
import app.layout.RowState;
import app.layout.VisibleChildrenState;
import app.task.RequestLayoutTask;
import app.util.Logger;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import filter.FilterBuilder;

public abstract class ChipsScrollHelper implements ScrollerFactory {
    public ChipsLayoutManager layoutManager;
    public ScrollHost scrollerFactory;
    public ChildrenState anchorState;
    public RowState rowState;

    public abstract void offsetChildren(int i);

    /**
     * Returns the count of visible positions, or 0 when there are no children or no items. For
     * example, first 4 and last 9 gives 6.
     */
    public final int computeScrollRange(RecyclerView.State state) {
        ChipsLayoutManager manager = this.layoutManager;
        if (manager.getChildCount() != 0) {
            if (state.getItemCount() != 0) {
                int firstChildPosition = manager.getChildCount() == 0 ? -1 : ((VisibleChildrenState) manager.b).firstPosition.intValue();
                int lastChildPosition = manager.getChildCount() != 0 ? ((VisibleChildrenState) manager.b).lastPosition.intValue() : -1;
                return Math.abs(lastChildPosition - firstChildPosition) + 1;
            }
        }
        return 0;
    }

    /**
     * Returns the distance actually applied, which can be smaller than dy or 0 at an edge.
     */
    public final int scrollBy(int dy, RecyclerView.Recycler recycler) {
        ChipsLayoutManager manager = this.layoutManager;
        int availableScroll = 0;
        if (manager.getChildCount() != 0) {
            RowState currentRowState = this.rowState;
            if (dy < 0) {
                AnchorState anchor = manager.q;
                // With no anchor rect, availableScroll stays 0 and an upward request moves
                // nothing.
                if (anchor.rect != null) {
                    availableScroll = dy;
                    if (anchor.position.intValue() == 0) {
                        int upperBound = currentRowState.getStart();
                        int anchorOffset = currentRowState.getAnchorStart(anchor) - upperBound;
                        if (anchorOffset >= 0) {
                            availableScroll = anchorOffset;
                        } else {
                            // This case stops the scroll at the top edge. For example, dy -50 with
                            // anchorOffset -20 gives -20.
                            availableScroll = Math.max(anchorOffset, dy);
                        }
                    }
                }
            } else if (dy > 0) {
                availableScroll = dy;
                int childCount = manager.getChildCount();
                int itemCount = manager.getItemCount();
                int pos = manager.getPosition(manager.getChildAt(childCount - 1));
                // The last item is on screen, so scroll no further than the end.
                if (pos >= itemCount - 1) {
                    // For example, childrenEnd 1200, end 1000 and dy 300 give 200, so the content
                    // stops flush with the end.
                    availableScroll = Math.min(currentRowState.getChildrenEnd() - currentRowState.getEnd(), dy);
                }
            }
        }
        // The offset is negated, so a positive dy moves the views toward the start.
        offsetChildren(-availableScroll);
        // The cast throws ClassCastException unless scrollerFactory is a ChipsLayoutManager.
        ChipsLayoutManager host = (ChipsLayoutManager) this.scrollerFactory;
        if (host.k != null && host.getChildCount() > 0) {
            int position = host.getPosition(host.getChildAt(0));
            // The check fires when the first child lies before k, or when both are 0.
            if (position < host.k.intValue() || host.k.intValue() == 0 && host.k.intValue() == position) {
                Logger.log();
                Logger.log();
                host.j.invalidateFrom(position);
                host.k = null;
                // The layout request is posted to the next animation frame rather than made inside
                // the scroll pass.
                host.postOnAnimation(new RequestLayoutTask(host));
            }
        }
        // The anchor is rebuilt after the offset, so the bounds below come from the moved views.
        host.q = host.t.createAnchor();
        FilterBuilder filterBuilder = host.r.createFilterBuilder();
        filterBuilder.minimum = 1;
        RowState hostRowState = host.r;
        LayoutDefaults defaults = host.v;
        LayoutRequest request = new LayoutRequest();
        request.setting = defaults.setting;
        LayoutBounds bounds = hostRowState.createBounds(filterBuilder, request);
        // Children are laid out between the new start and end bounds, with a filter whose minimum
        // is 1.
        host.a(recycler, bounds.getStart(host.q), bounds.getEnd(host.q));
        return availableScroll;
    }
}
