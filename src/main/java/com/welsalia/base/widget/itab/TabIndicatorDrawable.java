/*
 * Abstract Drawable base for tab indicators that exposes a shared default mode constant of zero.
 */
package com.welsalia.base.widget.itab;

import android.graphics.drawable.Drawable;

public abstract class TabIndicatorDrawable extends Drawable {

    public final static int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

}
