/*
 * Shows a modal consent dialog whose message contains tappable links to the user agreement and the
 * privacy policy. The constructor sets the layout and blocks every way of cancelling, and onCreate
 * builds the message and wires the two buttons. Agreeing dismisses the dialog and calls
 * PrivacyPolicyInterface.onPrivacyPolicy. Disagreeing dismisses it and finishes the hosting
 * activity. The public generateSpan overload turns any text into a link to a URL or to HTML
 * content, for use outside this dialog.
 */
package com.welsalia.common.module.policy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import config.UrlConfig;

import com.welsalia.common.R;
import com.welsalia.common.module.web.WebPageFragment;
import com.welsalia.common.AhzyUserManager;
import com.welsalia.common.util.AdSwitchUtil;

public class PrivacyPolicyDialog extends Dialog {

    /**
     * Holds the Activity given to the constructor, so the disagree button can cast it back and
     * finish it.
     */
    private final Context context;
    private final PrivacyPolicyInterface privacyPolicyInterface;

    public PrivacyPolicyDialog(@NonNull Activity context, PrivacyPolicyInterface privacyPolicyInterface) {
        super(context, R.style.mydialog);
        this.context = context;
        this.privacyPolicyInterface = privacyPolicyInterface;


        setContentView(R.layout.dialog_privacy_policy_layout);
        // Neither an outside touch nor the back key closes the dialog, so the user has to press
        // one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    /**
     * urlType 0 links to UrlConfig.userUrl, and any other value links to UrlConfig.privacyUrl. The
     * span covers the whole name, which also becomes the page title.
     */
    private static SpannableString generateSpan(Context context, String name, int urlType) {
        SpannableString tipSpanString = new SpannableString(name);
        tipSpanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (urlType == 1) {
                    // Only for the privacy link on the vivo channel, a callback is registered
                    // before the page starts. It records, under the key "privacyPolicy", that the
                    // web content was scrolled to the bottom.
                    if (AhzyUserManager.getChannel(context).equals("vivo")) {
                        WebPageFragment.Companion.setWebPageFragmentCallback(new WebPageFragment.WebPageFragmentCallback() {
                            @Override
                            public void onTick(int i) {

                            }

                            @Override
                            public void onWebContentScrollToBottom() {
                                AdSwitchUtil.markScrolledToBottom("privacyPolicy");
                            }
                        });
                    }
                }
                WebPageFragment.Companion.start(context, urlType == 0 ? UrlConfig.userUrl : UrlConfig.privacyUrl, name, false, null, true, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                try {
                    // The link takes the theme's colorPrimary, or Color.GREEN when the theme has
                    // none. The array is recycled after reading, and any error is printed and
                    // swallowed so drawing continues.
                    TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
                    ds.setColor(typedArray.getColor(0, Color.GREEN));
                    typedArray.recycle();
                    ds.setUnderlineText(false);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tipSpanString;
    }


    private void initPrivacyTv(TextView privacyTv) {
        privacyTv.setLineSpacing(8, 1f);
        // Without LinkMovementMethod, clicks on the ClickableSpans would not reach their onClick.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        // setText replaces any earlier content, and the appends then add, in order, the lead-in,
        // the user agreement link, the joining text, the privacy link and the closing statement.
        privacyTv.setText("您点击“同意“即表示您已阅读并同意");
        privacyTv.append(generateSpan(context, "《用户协议》", 0));
        privacyTv.append("以及");
        privacyTv.append(generateSpan(context, "《隐私政策》", 1));
        privacyTv.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n" +
                "我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView privacyTv = findViewById(R.id.tv_message);
        initPrivacyTv(privacyTv);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the callback runs with the
                // dialog already closed.
                dismiss();
                privacyPolicyInterface.onPrivacyPolicy();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast to Activity holds because the constructor only accepts an Activity.
                dismiss();
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Links name to an arbitrary url. A non-null color replaces the theme colour, and a null color
     * falls back to colorPrimary, or to green if the theme has none. url must be non-null when
     * tapped, since startsWith is called on it.
     */
    public static SpannableString generateSpan(Context context, String name, String url, Integer color) {
        SpannableString tipSpanString = new SpannableString(name);
        tipSpanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // http, https and file URLs open as a web page; any other string is handed to
                // startHtml instead.
                if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                    WebPageFragment.Companion.start(context, url, name, false, null, true, true);
                } else {
                    WebPageFragment.Companion.startHtml(context, url, name, false, null, true, true);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                try {
                    if (color != null) {
                        ds.setColor(color);
                    } else {
                        TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
                        ds.setColor(typedArray.getColor(0, Color.GREEN));
                        typedArray.recycle();
                    }
                    ds.setUnderlineText(false);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tipSpanString;
    }
}
