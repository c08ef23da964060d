package com.welsalia.base.widget.itab;

/**
 * Plain data for one tab. The adapter reads text, and the color helpers receive the whole object.
 */
public final class TabData2 {

    /**
     * 图标的宽度
     */
    public float iconWidth;

    /**
     * 图标的高度
     */
    public float iconHeight;

    /**
     * tab 中 icon 和 text 之间的间距
     */
    public float iconPadding;

    /**
     * Icon 的资源 id，选中时
     */
    public int selectedIconResId;

    /**
     * Icon 的资源 id，非选中时
     */
    public int iconResId;

    /**
     * tab 的文字内容
     */
    public CharSequence text;

}
