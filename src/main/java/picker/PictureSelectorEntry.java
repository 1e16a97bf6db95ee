/*
 * Wraps a PictureSelector made for one activity. openGallery and openCamera pass the media type on
 * to it and wrap the returned model in a PictureSelectionBuilder, through which the caller
 * configures the selection.
 */
package picker;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;

/**
 * Entry to the image picker; hands each call on to PictureSelector.
 */
public final class PictureSelectorEntry {

    private final PictureSelector selector;

    private PictureSelectorEntry(PictureSelector selector) {
        this.selector = selector;
    }

    public static PictureSelectorEntry create(Activity activity) {
        return new PictureSelectorEntry(PictureSelector.create(activity));
    }

    public PictureSelectionBuilder openGallery(int mimeType) {
        return new PictureSelectionBuilder(selector.openGallery(mimeType));
    }

    public PictureSelectionBuilder openCamera(int mimeType) {
        return new PictureSelectionBuilder(selector.openCamera(mimeType));
    }
}
