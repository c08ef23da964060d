// Stand-in for the unserved AndroidPdfViewer library (com.github.barteksc.pdfviewer.PDFView), whose
// native renderer (pdfium) can't run here. fromAsset(name)...load() opens the asset, counts its pages
// and shows the text drawn by the PDF's uncompressed content streams ("(...) Tj" / "[...] TJ") in a
// TextView. The display options are kept but have no effect.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern TEXT = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*(?:Tj|')|\\[([^\\]]*)\\]\\s*TJ");
    private static final Pattern STRING = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)");

    private final TextView mTextView;
    private int mPageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return mPageCount;
    }

    private void show(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            String pdf = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            mPageCount = 0;
            Matcher pages = PAGE.matcher(pdf);
            while (pages.find()) mPageCount++;
            StringBuilder text = new StringBuilder();
            Matcher m = TEXT.matcher(pdf);
            while (m.find()) {
                if (m.group(1) != null) {
                    text.append(unescape(m.group(1))).append('\n');
                } else {
                    Matcher s = STRING.matcher(m.group(2));
                    while (s.find()) text.append(unescape(s.group(1)));
                    text.append('\n');
                }
            }
            mTextView.setText(text.toString().trim());
        } catch (IOException e) {
            mPageCount = 0;
            mTextView.setText("");
        }
    }

    private static String unescape(String s) {
        return s.replace("\\(", "(").replace("\\)", ")").replace("\\\\", "\\");
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator enableSwipe(boolean enable) { return this; }

        public Configurator enableDoubletap(boolean enable) { return this; }

        public Configurator defaultPage(int page) { return this; }

        public Configurator swipeHorizontal(boolean horizontal) { return this; }

        public Configurator enableAnnotationRendering(boolean enable) { return this; }

        public Configurator scrollHandle(ScrollHandle handle) { return this; }

        public Configurator enableAntialiasing(boolean enable) { return this; }

        public Configurator spacing(int spacing) { return this; }

        public Configurator invalidPageColor(int color) { return this; }

        public void load() {
            show(assetName);
        }
    }
}
