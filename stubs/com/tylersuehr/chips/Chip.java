// Stand-in for the unserved tylersuehr chips-input-layout library (com.tylersuehr.chips.Chip):
// one chip (a contact) with id, title, subtitle and optional avatar.
package com.tylersuehr.chips;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class Chip {
    public abstract Object getId();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract Uri getAvatarUri();

    public abstract Drawable getAvatarDrawable();
}
