/*
 * Per-tab title, measured text widths, and laid-out left and width.
 */
package com.welsalia.base.widget.itab;

public final class TabInfo {
    public int left;
    public float normalWidth;
    public float selectedWidth;
    public CharSequence title;
    public float widthDiff;
    public int width;
}
