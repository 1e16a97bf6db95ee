/*
 * Fluent wrapper over one PictureSelectionModel. Each setter passes its value straight to the
 * model and returns this for chaining, and forResult starts the run and ends the chain. The three
 * colour setters instead write into a crop options object created when first needed. Since the
 * constructor is package-private, only code in this package creates builders.
 */
package picker;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

/**
 * Options of one picker run; hands each option on to PictureSelectionModel.
 */
public final class PictureSelectionBuilder {

    private final PictureSelectionModel model;
    /**
     * Stays null until a colour setter runs, and stays null if none does.
     */
    private UCrop.Options cropOptions;

    PictureSelectionBuilder(PictureSelectionModel model) {
        this.model = model;
    }

    /**
     * The first call creates the options and passes them to basicUCropConfig. Later calls return
     * that same object, so every colour setter edits the options the model was handed.
     */
    private UCrop.Options cropOptions() {
        if (cropOptions == null) {
            cropOptions = new UCrop.Options();
            model.basicUCropConfig(cropOptions);
        }
        return cropOptions;
    }

    /**
     * Like most setters here, this writes to the model at once, so calling it twice keeps whatever
     * the model does with the second value.
     */
    public PictureSelectionBuilder withAspectRatio(int x, int y) {
        model.withAspectRatio(x, y);
        return this;
    }

    public PictureSelectionBuilder enableCrop(boolean enable) {
        model.isEnableCrop(enable);
        return this;
    }

    public PictureSelectionBuilder showCropFrame(boolean show) {
        model.showCropFrame(show);
        return this;
    }

    public PictureSelectionBuilder showCropGrid(boolean show) {
        model.showCropGrid(show);
        return this;
    }

    public PictureSelectionBuilder enableGif(boolean enable) {
        model.isGif(enable);
        return this;
    }

    public PictureSelectionBuilder enableCamera(boolean enable) {
        model.isCamera(enable);
        return this;
    }

    public PictureSelectionBuilder imageEngine(ImageEngine engine) {
        model.imageEngine(engine);
        return this;
    }

    public PictureSelectionBuilder selectionMode(int mode) {
        model.selectionMode(mode);
        return this;
    }

    public PictureSelectionBuilder backgroundColor(int color) {
        // This sets the crop screen's root background colour.
        cropOptions().setRootViewBackgroundColor(color);
        return this;
    }

    public PictureSelectionBuilder dimmedLayerColor(int color) {
        cropOptions().setDimmedLayerColor(color);
        return this;
    }

    public PictureSelectionBuilder dividerColor(int color) {
        // This sets the crop grid's line colour.
        cropOptions().setCropGridColor(color);
        return this;
    }

    public PictureSelectionBuilder compressQuality(int quality) {
        model.compressQuality(quality);
        return this;
    }

    public PictureSelectionBuilder enableCompress(boolean enable) {
        model.isCompress(enable);
        return this;
    }

    public PictureSelectionBuilder enablePreview(boolean enable) {
        model.isPreviewImage(enable);
        return this;
    }

    public PictureSelectionBuilder enableOriginal(boolean enable) {
        model.isOriginalImageControl(enable);
        return this;
    }

    public PictureSelectionBuilder enableRotate(boolean enable) {
        model.rotateEnabled(enable);
        return this;
    }

    /**
     * Returns nothing, so it must be the last call; results arrive through the listener.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        model.forResult(listener);
    }
}
