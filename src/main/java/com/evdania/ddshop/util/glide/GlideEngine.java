/*
 * Loads images into ImageViews through Glide. A shared base request caches both the source and the
 * transformed images on disk, and each method adds its own crop, fit, circle or rounded-corner
 * transformations. Each method that loads first checks that the context and view exist and that an
 * Activity context is still alive. The class also supplies the picture picker's ImageEngine and a
 * LocalMedia for previewing a network image, and feeds long images into a
 * SubsamplingScaleImageView from a downloaded file.
 */
package com.evdania.ddshop.util.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evdania.ddshop.util.ScreenUtil;

import android.graphics.Bitmap;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide 图片加载：网络地址、本地资源 id 或文件均可作为 model
 */
public class GlideEngine {

    /** Glide refuses loads for a destroyed activity: those are skipped. */
    private static boolean canLoad(Context context, ImageView imageView) {
        // A null context or view counts as not loadable, so such calls are dropped without any
        // error.
        if (context == null || imageView == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Contexts that are not an Activity, such as the application, always pass. Glide then ties
        // the load to the application rather than to a screen.
        return true;
    }

    private static RequestBuilder<Drawable> request(Context context, Object model) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result in the
        // disk cache, so a repeat load with the same options skips decoding and transforming.
        return Glide.with(context).load(model).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @SafeVarargs
    private static RequestOptions transforms(Transformation<Bitmap>... transformations) {
        // A single transformation is used as it is, and several are chained in order. For example,
        // CenterCrop then RoundedCorners crops first and then rounds the corners of the cropped
        // picture.
        return transformations.length == 1 ? RequestOptions.bitmapTransform(transformations[0])
                : RequestOptions.bitmapTransform(new MultiTransformation<>(transformations));
    }

    /**
     * No transformation is set here, so Glide chooses its fit from the view's scale type.
     */
    public static void loadUrlImage(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        request(context, url).into(imageView);
    }

    public static void loadGoodsImage(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // CenterCrop fills the whole view and cuts off whatever overflows.
        request(context, url).apply(transforms(new CenterCrop())).into(imageView);
    }

    /** radiusPx: corner radius in pixels. */
    public static void loadGoodsImage(Context context, Object url, ImageView imageView, int radiusPx) {
        if (!canLoad(context, imageView)) return;
        // A radius of 0 or less gives square corners with the same center crop.
        request(context, url).apply(radiusPx > 0 ? transforms(new CenterCrop(), new RoundedCorners(radiusPx))
                : transforms(new CenterCrop())).into(imageView);
    }

    public static void loadImage(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // This behaves the same as loadUrlImage.
        request(context, url).into(imageView);
    }

    /** radiusPx: corner radius in pixels; 0 for square corners. */
    public static void loadImage(Context context, Object url, ImageView imageView, int radiusPx) {
        // radiusPx is passed on unchanged, so this is loadGoodsImage with a radius.
        loadGoodsImage(context, url, imageView, radiusPx);
    }

    /** radiusDp: corner radius in dp; 0 for square corners. */
    public static void loadImage(Context context, Object url, ImageView imageView, float radiusDp) {
        // The radius is converted with the context's density. For example, 8dp at density 3 gives
        // 24 px, and radii of 0 or less become 0.
        loadGoodsImage(context, url, imageView, radiusDp > 0 ? ScreenUtil.dip2px(context, radiusDp) : 0);
    }

    /** errorRes shows while loading and when the load fails. */
    public static void loadImage(Context context, Object url, ImageView imageView, float radiusDp, int errorRes) {
        // The load goes ahead without a request listener.
        loadImage(context, url, imageView, radiusDp, errorRes, null);
    }

    public static void loadImage(Context context, Object url, ImageView imageView, float radiusDp, int errorRes,
                                 RequestListener<Drawable> listener) {
        if (!canLoad(context, imageView)) return;
        int radiusPx = radiusDp > 0 ? ScreenUtil.dip2px(context, radiusDp) : 0;
        // The same resource is used as both placeholder and error image.
        RequestOptions options = (radiusPx > 0 ? transforms(new CenterCrop(), new RoundedCorners(radiusPx))
                : transforms(new CenterCrop())).placeholder(errorRes).error(errorRes);
        // The listener sees both success and failure before the image is set.
        request(context, url).apply(options).listener(listener).into(imageView);
    }

    /** Rounds only the corners that cornerType names. */
    public static void loadImage(Context context, Object url, ImageView imageView, int radiusPx,
                                 RoundedCornersTransformation.CornerType cornerType) {
        if (!canLoad(context, imageView)) return;
        // Only the corners named by cornerType are rounded, with no margin, after the center crop.
        request(context, url).apply(transforms(new CenterCrop(),
                new RoundedCornersTransformation(radiusPx, 0, cornerType))).into(imageView);
    }

    public static void loadImageWithPlaceHolder(Context context, Object url, ImageView imageView, int placeholderRes) {
        // A radius of 0 gives square corners.
        loadImageWithPlaceHolder(context, url, imageView, placeholderRes, 0);
    }

    /** radiusDp: corner radius in dp; the placeholder also shows when the load fails. */
    public static void loadImageWithPlaceHolder(Context context, Object url, ImageView imageView, int placeholderRes, int radiusDp) {
        if (!canLoad(context, imageView)) return;
        // radiusDp is an int here, and it is converted to pixels the same way as in loadImage.
        int radiusPx = radiusDp > 0 ? ScreenUtil.dip2px(context, radiusDp) : 0;
        RequestOptions options = (radiusPx > 0 ? transforms(new CenterCrop(), new RoundedCorners(radiusPx))
                : transforms(new CenterCrop())).placeholder(placeholderRes).error(placeholderRes);
        request(context, url).apply(options).into(imageView);
    }

    /** A circle, with a 1dp border of borderColor when border is true. */
    public static void loadCircleImageView(Context context, Object url, ImageView imageView, boolean border, int borderColor) {
        if (!canLoad(context, imageView)) return;
        // The border is 1dp converted to pixels. Without a border, a plain CircleCrop cuts the
        // image to a circle.
        Transformation<Bitmap> circle = border
                ? new CropCircleWithBorderTransformation(ScreenUtil.dip2px(context, 1), borderColor) : new CircleCrop();
        request(context, url).apply(transforms(circle)).into(imageView);
    }

    public static void loadGroupAvatarImage(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // Center-cropping first takes the middle square of a non-square picture, and the circle is
        // then cut from that square.
        request(context, url).apply(transforms(new CenterCrop(), new CircleCrop())).into(imageView);
    }

    public static void loadShopLogoImage(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // FitCenter keeps the whole logo visible, scaled down or up to fit inside the view, with
        // no cropping.
        request(context, url).apply(transforms(new FitCenter())).into(imageView);
    }

    public static void loadImageFitCenter(Context context, Object url, ImageView imageView, float radiusDp) {
        if (!canLoad(context, imageView)) return;
        int radiusPx = radiusDp > 0 ? ScreenUtil.dip2px(context, radiusDp) : 0;
        // The rounding applies to the fitted picture's own corners, not to the view's, so
        // letterboxed pictures show rounded edges inside the view.
        request(context, url).apply(radiusPx > 0 ? transforms(new FitCenter(), new RoundedCorners(radiusPx))
                : transforms(new FitCenter())).into(imageView);
    }

    /** Fills the view, stretched, with radiusPx corners (0 for none). */
    public static void loadImageFitXY(Context context, Object url, ImageView imageView, int radiusPx) {
        if (!canLoad(context, imageView)) return;
        // FIT_XY stretches the drawable to the view bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // dontTransform stops Glide from deriving a fit from the scale type. When radiusPx is
        // positive, the applied options add RoundedCorners back.
        RequestBuilder<Drawable> builder = request(context, url).dontTransform();
        if (radiusPx > 0) builder = builder.apply(transforms(new RoundedCorners(radiusPx)));
        builder.into(imageView);
    }

    /** Stretched to the view, only the top corners rounded. */
    public static void loadImageFitXYTlTrCircle(Context context, Object url, ImageView imageView, int radiusPx) {
        if (!canLoad(context, imageView)) return;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // CornerType.TOP rounds the top-left and top-right corners only, with no margin.
        request(context, url).apply(transforms(
                new RoundedCornersTransformation(radiusPx, 0, RoundedCornersTransformation.CornerType.TOP))).into(imageView);
    }

    /** A long picture at the screen's width and its own height ratio. */
    public static void loadLongImageFitScreenWidth(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // adjustViewBounds lets the view resize to the drawable's aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The width is capped at the screen width, while SIZE_ORIGINAL leaves the height free.
        request(context, url).override(ScreenUtil.getScreenWidth(context), Target.SIZE_ORIGINAL)
                .apply(transforms(new FitCenter())).into(imageView);
    }

    /** A long picture in a zoomable view, shown at full screen width from its top. */
    public static void loadLongImageFitScreenWidth(Context context, Object url,
            final com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView view) {
        if (context == null || view == null) return;
        // This is the same liveness check as canLoad, written out because this view is not an
        // ImageView.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
        view.setQuickScaleEnabled(true);
        view.setZoomEnabled(true);
        // With CENTER_CROP as the minimum scale type, the user cannot zoom out past the point
        // where the image fills the view.
        view.setMinimumScaleType(com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        // downloadOnly delivers the cached file instead of a decoded bitmap, so the scaling view
        // can decode large images itself.
        Glide.with(context).downloadOnly().load(url).into(new com.bumptech.glide.request.target.CustomTarget<java.io.File>() {
            @Override
            public void onResourceReady(java.io.File file, com.bumptech.glide.request.transition.Transition<? super java.io.File> transition) {
                // The starting state gives scale 0, center (0, 0) and orientation 0.
                view.setImage(com.luck.picture.lib.widget.longimage.ImageSource.uri(android.net.Uri.fromFile(file)),
                        new com.luck.picture.lib.widget.longimage.ImageViewState(0, new android.graphics.PointF(0, 0), 0));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * The engine is created on the first call and then shared by every later caller.
     */
    private static com.luck.picture.lib.engine.ImageEngine pictureEngine;

    /** The picture picker's image loader (PictureSelector), over Glide. */
    public static com.luck.picture.lib.engine.ImageEngine createGlideEngine() {
        if (pictureEngine == null) {
            pictureEngine = new PictureImageEngine();
        }
        return pictureEngine;
    }

    /** A network picture as the picker's preview takes it. */
    public static com.luck.picture.lib.entity.LocalMedia getImageMedia(String url) {
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(url);
        // The MIME type is set to JPEG whatever the URL points to.
        media.setMimeType(com.luck.picture.lib.config.PictureMimeType.ofJPEG());
        return media;
    }

    /**
     * Adapts the picker's loading calls to the same Glide request. Each load is skipped when
     * canLoad fails, just like the public methods.
     */
    private static class PictureImageEngine implements com.luck.picture.lib.engine.ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (canLoad(context, imageView)) request(context, url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView longImageView,
                              com.luck.picture.lib.listener.OnImageCompleteCallback callback) {
            // The long-image view is not used. The callback's loading indicator is hidden as soon
            // as the load starts, not when it finishes.
            if (canLoad(context, imageView)) request(context, url).into(imageView);
            if (callback != null) callback.onHideLoading();
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers are center-cropped to 180 x 180 pixels, and grid cells below use 200 x
            // 200, which keeps thumbnails small in memory.
            if (canLoad(context, imageView)) request(context, url).centerCrop().override(180, 180).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (canLoad(context, imageView)) request(context, url).centerCrop().override(200, 200).into(imageView);
        }
    }
}
