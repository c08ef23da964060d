/*
 * Callback invoked with a picker and its old and new picked indices.
 */
package ui.picker;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public interface OnValueChangeListener {
    void onValueChange(NumberPickerView picker, int oldPickedIndex, int newPickedIndex);
}
