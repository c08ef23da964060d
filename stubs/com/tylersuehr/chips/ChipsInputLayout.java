// Stand-in for the unserved tylersuehr chips-input-layout library (com.tylersuehr.chips.ChipsInputLayout):
// a wrapping row of selected chips (one TextView each, tap to remove) followed by a text field.
// Typing a text and pressing Enter/Done (or a comma/semicolon) selects the filterable chip whose
// title or subtitle equals the text, or else a new chip with the text as title and subtitle.
package com.tylersuehr.chips;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChipsInputLayout extends FlowLayout {
    private final Source mSource = new Source();
    private final EditText mInput;

    public ChipsInputLayout(Context context) {
        this(context, null);
    }

    public ChipsInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInput = new EditText(context);
        mInput.setSingleLine(true);
        mInput.setMinWidth(200);
        mInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mInput.setBackground(null);
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                return commitInput();
            }
            return false;
        });
        mInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }

            public void onTextChanged(CharSequence s, int a, int b, int c) { }

            public void afterTextChanged(Editable s) {
                int n = s.length();
                if (n > 0 && (s.charAt(n - 1) == ',' || s.charAt(n - 1) == ';')) {
                    s.delete(n - 1, n);
                    commitInput();
                }
            }
        });
        addView(mInput);
    }

    private boolean commitInput() {
        String text = mInput.getText().toString().trim();
        if (text.isEmpty()) return false;
        mInput.setText("");
        Chip found = null;
        for (Chip c : mSource.filterable) {
            if (text.equals(c.getTitle()) || text.equals(c.getSubtitle())) {
                found = c;
                break;
            }
        }
        mSource.takeChip(found != null ? found : new TextChip(text));
        return true;
    }

    public void setFilterableChipList(List<? extends Chip> chips) {
        mSource.filterable.clear();
        if (chips != null) mSource.filterable.addAll(chips);
    }

    /** Replaces the selected chips without notifying the observers. */
    public void setSelectedChipList(List<? extends Chip> chips) {
        mSource.selected.clear();
        if (chips != null) mSource.selected.addAll(chips);
        refreshChipViews();
    }

    public void addSelectionObserver(ChipDataSource.SelectionObserver observer) {
        mSource.observers.add(observer);
    }

    public ChipDataSource getChipDataSource() {
        return mSource;
    }

    private void refreshChipViews() {
        removeAllViews();
        for (Chip chip : new ArrayList<>(mSource.selected)) {
            TextView tv = new TextView(getContext());
            tv.setText(chip.getTitle());
            tv.setPadding(16, 8, 16, 8);
            tv.setOnClickListener(v -> mSource.replaceChip(chip));
            addView(tv, new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(mInput);
    }

    private final class Source implements ChipDataSource {
        final List<Chip> filterable = new ArrayList<>();
        final List<Chip> selected = new ArrayList<>();
        final List<SelectionObserver> observers = new ArrayList<>();

        public void takeChip(Chip chip) {
            filterable.remove(chip);
            selected.add(chip);
            refreshChipViews();
            for (SelectionObserver o : new ArrayList<>(observers)) o.onChipSelected(chip);
        }

        public void replaceChip(Chip chip) {
            if (!selected.remove(chip)) return;
            if (!(chip instanceof TextChip)) filterable.add(chip);
            refreshChipViews();
            for (SelectionObserver o : new ArrayList<>(observers)) o.onChipDeselected(chip);
        }
    }

    /** A chip typed by the user: the text is both its title and its subtitle. */
    private static final class TextChip extends Chip {
        private final String text;

        TextChip(String text) {
            this.text = text;
        }

        public Object getId() { return text; }

        public String getTitle() { return text; }

        public String getSubtitle() { return text; }

        public Uri getAvatarUri() { return null; }

        public Drawable getAvatarDrawable() { return null; }
    }
}
