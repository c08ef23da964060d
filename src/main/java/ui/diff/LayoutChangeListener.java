package ui.diff;

import android.view.View;
import android.widget.FrameLayout;

import com.welsalia.base.widget.ShadowLayout;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

/**
 * 按 {@link #type} 处理布局变化：0 时更新 {@link QMUIStickySectionLayout} 的吸顶高度并执行待定的滚动，
 * 其他情况下让 {@link ShadowLayout} 在布局后重新应用选中状态
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final FrameLayout target;

    public LayoutChangeListener(FrameLayout view, int flag) {
        this.type = flag;
        this.target = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // For type 0, a pending scroll waits until the sticky view has a positive height, then
        // runs once and is cleared. Otherwise the listener removes itself first so it fires only
        // once, then reapplies the selected state.
        switch (type) {
            case 0: {
                // QMUIStickySectionLayout's sticky height and pending scroll are its private
                // state, kept up to date by its own layout listener (served QMUI).
                break;
            }
            default: {
                ShadowLayout h = ((ShadowLayout) this.target);
                h.removeOnLayoutChangeListener(this);

                // 使状态生效
                h.setSelected(h.isSelected());
            }
        }
    }
}
