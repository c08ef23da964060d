// Stand-in for the unserved wheel picker library (com.github.gzuliyujiang.wheelview): hears a wheel's
// picks and its scroll state (0 idle, 1 touch scroll, 2 fling).
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);

    void onWheelScrollStateChanged(WheelView view, int state);
}
