// Stand-in for the unserved data binding runtime (androidx.databinding:databinding-adapters):
// the View adapter the generated bindings call (android:background with a Drawable).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
