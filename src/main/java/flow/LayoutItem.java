package flow;

import android.graphics.Rect;

/** One laid-out child: its rectangle and adapter position. */
public class LayoutItem {
    public final Rect rect;
    public final int position;

    public LayoutItem(Rect rect, int position) {
        this.rect = rect;
        this.position = position;
    }
}
