// Stand-in for the unserved dialog library (com.rainy.dialog): the shared part of its dialogs, a
// DialogFragment sized by screen fractions (width, height), with gravity, corner radius, window
// animation, dim and cancel flags. The one-letter methods are the names the minified callers use.
package com.rainy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialog extends DialogFragment {
    /** Layout resource of the content. */
    public int F;
    /** Window alpha. */
    public float u = 1f;
    private float width = 0.8f;
    private float height = 0f;
    private float radius = 0f;
    private int gravity = Gravity.CENTER;
    private int animations = 0;
    private float dimAmount = 0.5f;
    private boolean cancelOutSide = true;

    public BaseDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public int getLayoutId() { return F; }
    public void setLayoutId(int layoutId) { F = layoutId; }
    public int getBindLayoutId() { return F; }
    public void setBindLayoutId(int layoutId) { F = layoutId; }

    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public int getGravity() { return gravity; }
    public void setGravity(int gravity) { this.gravity = gravity; }
    public int getAnimations() { return animations; }
    public void setAnimations(int animations) { this.animations = animations; }

    public void setWidthScale(float scale) { width = scale; }
    public void setHeightScale(float scale) { height = scale; }
    public void setDimAmount(float amount) { dimAmount = amount; }
    public void setAnimation(int style) { animations = style; }
    public void setCancel(boolean cancelable) { setCancelable(cancelable); }
    public void setCancelOutSide(boolean cancel) { cancelOutSide = cancel; }
    public void setCanceledOnTouchOutside(boolean cancel) { cancelOutSide = cancel; }

    public void j(float scale) { width = scale; }
    public void h(float scale) { height = scale; }
    public void i(float radius) { this.radius = radius; }
    public void g(int gravity) { this.gravity = gravity; }
    public void k(int style) { animations = style; }
    public void e(boolean cancelable) { setCancelable(cancelable); }
    public void d(boolean cancel) { cancelOutSide = cancel; }
    public void f(float amount) { dimAmount = amount; }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), getClass().getName());
    }

    public void show(Fragment fragment) {
        show(fragment.getChildFragmentManager(), getClass().getName());
    }

    public void m(FragmentActivity activity) { show(activity); }
    public void l(Fragment fragment) { show(fragment); }

    /** Called once the dialog's window is laid out. */
    protected void onWindowReady(Dialog dialog) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(cancelOutSide);
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width > 0 ? (int) (dm.widthPixels * width) : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = height > 0 ? (int) (dm.heightPixels * height) : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = gravity;
            lp.dimAmount = dimAmount;
            lp.alpha = u;
            if (animations != 0) lp.windowAnimations = animations;
            window.setAttributes(lp);
        }
        View root = getView();
        if (root != null && radius > 0) {
            final float r = radius * getResources().getDisplayMetrics().density;
            root.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
                }
            });
            root.setClipToOutline(true);
        }
        onWindowReady(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the configuration lives in fields and lambdas, which a re-created instance lacks
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }
}
