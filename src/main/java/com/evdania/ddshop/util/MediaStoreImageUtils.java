/*
 * Writes images into the shared Pictures collection through MediaStore. savePngToPictures inserts
 * a gallery row, streams a full-quality PNG into it, and deletes the row again if writing fails.
 * saveViewToPictures first renders a laid-out view into an ARGB bitmap, then hands that bitmap to
 * savePngToPictures; any failure comes back as a null Uri instead of an exception.
 */
package com.evdania.ddshop.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到系统相册（Pictures 目录）
 */
public class MediaStoreImageUtils {

    /** Saves the picture as a PNG in Pictures/ through MediaStore and gives its Uri; IOException when it could not be written. */
    public static Uri savePngToPictures(Context context, Bitmap bitmap) throws IOException {
        if (context == null || bitmap == null) throw new IOException("nothing to save");
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds plus ".png", so each save gets a
        // new name only as long as calls are at least a millisecond apart.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) throw new IOException("MediaStore refused the image");
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("the image could not be written");
            }
            return uri;
        } catch (IOException | RuntimeException e) {
            // Deleting the inserted row keeps a failed or partial write from leaving an empty
            // entry in the gallery.
            resolver.delete(uri, null, null);
            // Runtime failures are wrapped so that callers only ever catch IOException.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    /** Saves what the view shows (at its laid-out size) as a PNG in Pictures/. */
    public static Uri saveViewToPictures(Context context, View view) {
        // A view that has not been laid out yet reports 0 width or height, and createBitmap
        // rejects 0 sizes, so such a view is skipped.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try {
            return savePngToPictures(context, bitmap);
        } catch (IOException e) {
            // Every failure becomes null here, so callers must check the result.
            return null;
        }
    }
}
