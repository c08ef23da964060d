// Stand-in for the unserved PictureSelector library (com.luck.picture.lib): a preview holder with
// its event listener (minified field t); the stand-in plays nothing.
package com.luck.picture.lib.adapter.holder;

public class PreviewAudioHolder {
    public OnPreviewEventListener t;

    public interface OnPreviewEventListener {
        void onClose();
    }
}
