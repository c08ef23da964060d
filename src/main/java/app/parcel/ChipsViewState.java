/*
 * Groups an anchor, a child-view iterable, a row state and a position as public fields.
 */
package app.parcel;

import app.layout.ChildrenState;
import app.layout.RowState;

public final class ChipsViewState {
    public ChildrenState anchor;
    public ChildViewIterable layoutManager;
    public RowState rowState;
    public int position;

}
