/*
 * Walks the attached children of the wrapped LayoutManager by index, from 0 up to the child count.
 */
package app.parcel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class ChildViewIterator implements Iterator<View> {
    public int index;
    public final ChildViewIterable layoutManager;

    public ChildViewIterator(ChildViewIterable layoutManager) {
        this.layoutManager = layoutManager;
        this.index = 0;
    }

    public boolean hasNext() {
        // The child count is read on every call, so adding or removing children during the walk
        // changes where it stops.
        return this.index < this.layoutManager.layoutManager.getChildCount();
    }

    /**
     * next does not check hasNext before advancing the index.
     */
    public View next() {
        RecyclerView.LayoutManager manager = this.layoutManager.layoutManager;
        int i = this.index;
        this.index = i + 1;
        return manager.getChildAt(i);
    }
}
