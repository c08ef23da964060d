/*
 * Finds the topmost visible child to anchor a vertical layout, returning its adapter position and
 * bounds, and widens a restored anchor rect to the canvas borders.
 */
package app.anchor;

import android.graphics.Rect;
import android.view.View;

import app.layout.ViewCanvas;
import app.parcel.Borders;
import app.parcel.ChildViewIterable;

public final class TopAnchorCalculator extends AnchorCalculatorBase {

    public ChildViewIterable manager;

    public TopAnchorCalculator() {
    }

    @Override
    public void applyState(AnchorState anchorState) {
        // Only the horizontal edges are reset; top and bottom keep the values saved in the state.
        if (anchorState.rect != null) {
            Borders borders = helper;
            int left = borders.getLeftBorder();
            Rect rect = anchorState.rect;
            rect.left = left;
            rect.right = borders.getRightBorder();
        }
    }

    @Override
    public AnchorState findAnchor() {

        AnchorState anchorState = AnchorState.createDefault();

        // MAX_VALUE seeds both minimums so the first child inside the canvas always replaces them.
        int top = Integer.MAX_VALUE;
        int position = Integer.MAX_VALUE;

        // Picks the visible child with the lowest adapter position and the smallest top edge.
        for (int i = 0; i < manager.layoutManager.getChildCount(); ++i) {
            View child = manager.layoutManager.getChildAt(i);
            int childViewPosition = layoutManager.getPosition(child);
            Rect childRect = ((ViewCanvas) helper)
                    .getViewRect(child);

            AnchorState state = new AnchorState();
            state.position = childViewPosition;
            state.rect = childRect;

            int childPosition = layoutManager.getPosition(child);
            int top_ = layoutManager.getDecoratedTop(child);
            Rect rect = new Rect(state.rect);

            if(((ViewCanvas) helper)
                    .isInside(rect)) {
                // Children reporting position -1 (RecyclerView.NO_POSITION) are never chosen as
                // the anchor.
                if (state.position == -1) {
                    continue; 
                }
                if (position > childPosition) {
                    position = childPosition;
                    anchorState = state;
                }
                // The smallest top is tracked over all inside children, not only the anchor:
                // positions 5 at top 40 and 6 at top 10 yield position 5 with top 10.
                if (top > top_) {
                    top = top_;
                }
            }
        }

        // When no child lies inside the canvas, the default state with position 0 and a null rect
        // is returned unchanged.
        if (anchorState.rect != null) {
            anchorState.rect.top = top;
            anchorState.position = position;
        }
        return anchorState;
    }
}
