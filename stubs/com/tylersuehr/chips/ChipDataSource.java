// Stand-in for the unserved tylersuehr chips-input-layout library (com.tylersuehr.chips.ChipDataSource):
// the chips a ChipsInputLayout offers (filterable) and holds (selected), with selection observers.
package com.tylersuehr.chips;

public interface ChipDataSource {
    /** Selects a chip; observers hear onChipSelected. */
    void takeChip(Chip chip);

    /** Takes a selected chip out of the selection (back to the filterable list); observers hear onChipDeselected. */
    void replaceChip(Chip chip);

    interface SelectionObserver {
        void onChipSelected(Chip addedChip);

        void onChipDeselected(Chip removedChip);
    }
}
