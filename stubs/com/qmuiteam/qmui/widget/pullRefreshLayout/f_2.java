// Stand-in for a minified QMUI type (com.qmuiteam.qmui, served, has no such class): the number
// formatter interface that the merged class app.helper.AppHelper implements.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

public interface f_2 {
    String formatNumber(int value);

    String formatIndex(int index);
}
