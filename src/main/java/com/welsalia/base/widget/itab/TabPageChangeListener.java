/*
 * Callback contract for the indicator's scroll progress between tabs and for the final page
 * selection.
 */
package com.welsalia.base.widget.itab;

public interface TabPageChangeListener {

    void onPageScrolled(float percent, int position, int positionOffsetPixels);

    void onPageSelected(int position);

}
