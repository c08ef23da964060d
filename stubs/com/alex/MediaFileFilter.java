// Stand-in for a file filter of TopOn's adapters (com.alex, not rebuilt): kind 1 accepts visible
// image and video files; any other kind accepts every visible file.
package com.alex;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

public class MediaFileFilter implements FileFilter {
    private final int kind;

    public MediaFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        if (file.isHidden() || !file.isFile()) return false;
        if (kind != 1) return true;
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp")
                || name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv")
                || name.endsWith(".webm");
    }
}
