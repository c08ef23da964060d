// Stand-in for the unserved wheel picker library (com.github.gzuliyujiang.wheelpicker): hears the
// date (month and day from 1) picked on a DateWheelLayout.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
