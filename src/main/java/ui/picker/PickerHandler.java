/*
 * Runs a NumberPickerView's deferred work on one of two handler kinds. The one-argument
 * constructor uses the current thread's looper and sets mode 1. That mode answers message 2 by
 * reporting a picked-index change and message 3 by requesting layout. Mode 0 runs on a supplied
 * looper and settles scrolling: message 1 polls until the scroller stops, then snaps the top item
 * onto the row grid. It then schedules a message 2 that reports the resulting index. That report
 * goes to the main-thread or worker handler, depending on mRespondChangeInMainThread.
 */
package ui.picker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public final class PickerHandler extends Handler {
    /**
     * Any value other than 0 takes the default branch below.
     */
    public final int mode;
    public final NumberPickerView picker;

    public PickerHandler(NumberPickerView picker) {
        super();
        this.mode = 1;
        this.picker = picker;
    }

    public PickerHandler(NumberPickerView picker, Looper looper) {
        super(looper);
        this.mode = 0;
        this.picker = picker;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
            default: {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 2:
                        picker.respondPickedValueChanged(msg.arg1, msg.arg2, msg.obj);
                        break;
                    case 3:
                        picker.requestLayout();
                        break;
                }
            }
            break;
            case 0: {
                switch (msg.what) {
                    case 1:
                        // While the scroller is still running, the state is marked as 1 if it was
                        // idle, and the check repeats in 32 ms with msg.obj carried along.
                        if (!picker.mScroller.isFinished()) {
                            if (picker.mScrollState == 0) {
                                picker.onScrollStateChange(1);
                            }
                            picker.mHandlerInNewThread.sendMessageDelayed(picker.getMsg(1, 0, 0, msg.obj), 32);
                            break;
                        }
                        // A nonzero value means the top item sits partly off its row, so a snap
                        // scroll is needed.
                        if (picker.mCurrDrawFirstItemY != 0) {
                            if (picker.mScrollState == 0) {
                                picker.onScrollStateChange(1);
                            }
                            int fixAnchor;
                            int durationTotal = 0;
                            // Snap to whichever item is nearer: the next one when more than half scrolled past
                            if (picker.mCurrDrawFirstItemY < -(picker.mItemHeight / 2)) {
                                // Example: with item height 100 and Y of -70, -70 < -50, so the
                                // view scrolls 30 px forward. durationTotal is 30*300/100 = 90, so
                                // the scroll runs 270 ms.
                                durationTotal = (int) ((picker.mItemHeight + picker.mCurrDrawFirstItemY) * 300f / picker.mItemHeight);
                                picker.mScroller.startScroll(0, picker.mCurrDrawGlobalY, 0, picker.mItemHeight + picker.mCurrDrawFirstItemY, durationTotal * 3);
                                // The index is computed for where the scroll will end, before it
                                // actually finishes.
                                fixAnchor = picker.getWillPickIndexByGlobalY(picker.mCurrDrawGlobalY + picker.mItemHeight + picker.mCurrDrawFirstItemY);
                            } else {
                                // Example: with Y of -20, the view scrolls back 20 px.
                                // durationTotal is 20*300/100 = 60, so the scroll runs 180 ms.
                                durationTotal = (int) (-picker.mCurrDrawFirstItemY * 300f / picker.mItemHeight);
                                picker.mScroller.startScroll(0, picker.mCurrDrawGlobalY, 0, picker.mCurrDrawFirstItemY, durationTotal * 3);
                                fixAnchor = picker.getWillPickIndexByGlobalY(picker.mCurrDrawGlobalY + picker.mCurrDrawFirstItemY);
                            }
                            picker.postInvalidate();
                            Message nextMsg = picker.getMsg(2, picker.mPrevPickedIndex, fixAnchor, msg.obj);
                            if (picker.mRespondChangeInMainThread) {
                                // The delay is two thirds of the scroll time, so the change is
                                // reported before the snap animation ends. In the 90 example this
                                // is 180 ms.
                                picker.mHandlerInMainThread.sendMessageDelayed(nextMsg, durationTotal * 2);
                            } else {
                                picker.mHandlerInNewThread.sendMessageDelayed(nextMsg, durationTotal * 2);
                            }
                        } else {
                            // Already aligned: the state goes idle and the current index is
                            // reported at once.
                            picker.onScrollStateChange(0);
                            int pickedIndex = picker.getWillPickIndexByGlobalY(picker.mCurrDrawGlobalY);
                            Message changedMsg = picker.getMsg(2, picker.mPrevPickedIndex, pickedIndex, msg.obj);
                            if (picker.mRespondChangeInMainThread) {
                                picker.mHandlerInMainThread.sendMessageDelayed(changedMsg, 0);
                            } else {
                                picker.mHandlerInNewThread.sendMessageDelayed(changedMsg, 0);
                            }
                        }
                        break;
                    case 2:
                        // Same reporting as mode 1, used when changes are delivered on the worker
                        // handler.
                        picker.respondPickedValueChanged(msg.arg1, msg.arg2, msg.obj);
                        break;
                }
            }
            break;
        }
    }
}
