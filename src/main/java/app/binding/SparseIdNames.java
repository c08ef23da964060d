package app.binding;

import android.util.SparseArray;

/**
 * Maps binding variable ids to their names.
 */
public abstract class SparseIdNames {
    /**
     * Keys are binding variable ids. Capacity 2 matches the two entries.
     */
    public static final SparseArray idNames = new SparseArray(2);

    static {
        idNames.put(0, "_all");
        idNames.put(1, "loadMoreState");
    }
}
