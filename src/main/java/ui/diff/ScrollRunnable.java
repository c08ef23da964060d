/*
 * Captures a sticky-section layout, a target position and a smoothness flag so the scroll can run
 * later, for example when posted. run() calls scrollToPosition with the middle argument always
 * false.
 */
package ui.diff;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

public final class ScrollRunnable implements Runnable {
    public ScrollRunnable(QMUIStickySectionLayout section, int position, boolean smoothScroll) {
        this.section = section;
        this.position = position;
        this.smooth = smoothScroll;
    }

    public final QMUIStickySectionLayout section;
    public final int position;
    public final boolean smooth;

    @Override
    public final void run() {
        boolean s = this.smooth;
        QMUIStickySectionLayout h = this.section;
        h.scrollToPosition(this.position, false, s);
    }
}
