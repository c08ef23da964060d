/*
 * Describes a list view that maps adapter positions to view holders, scrolls to an index and
 * accepts child focus.
 */
package ui.diff;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollableList {
    RecyclerView.ViewHolder findViewHolderForAdapterPosition(int adapterIndex);

    void scrollToPosition(int sectionVisibleIndex, boolean shouldLock, boolean smoothScroll);

    void requestChildFocus(View itemView);
}
