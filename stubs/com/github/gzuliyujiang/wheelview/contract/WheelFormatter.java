// Stand-in for the unserved wheel picker library (com.github.gzuliyujiang.wheelview): turns a wheel
// item into the text the wheel shows.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
