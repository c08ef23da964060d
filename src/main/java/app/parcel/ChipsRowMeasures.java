/*
 * Declares getters for item and row counts and for start and end offsets.
 */
package app.parcel;

public interface ChipsRowMeasures {
    int getEndOffset();

    int getItemCount();

    int getRowCount();

    int getStartOffset();
}
