/*
 * Wraps a LayoutManager so that its currently attached child views can be walked with a for-each
 * loop.
 */
package app.parcel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class ChildViewIterable implements Iterable<View> {
    public final RecyclerView.LayoutManager layoutManager;

    public ChildViewIterable(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public Iterator<View> iterator() {
        return new ChildViewIterator(this);
    }
}
