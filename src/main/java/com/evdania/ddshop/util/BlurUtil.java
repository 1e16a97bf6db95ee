/*
 * Makes a blurred copy of a bitmap without changing the source. It shrinks the picture by an
 * integer factor and makes a mutable ARGB_8888 copy. Then it runs a separable box blur: a
 * horizontal pass into a buffer, then a vertical pass back.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片模糊（先缩小再做 box blur）
 */
public class BlurUtil {

    /**
     * The picture shrunk by scale, then blurred with a box of the given radius (pixels of the
     * shrunk picture), passes horizontal and vertical.
     */
    public static Bitmap doBlur(Context context, Bitmap source, int scale, int radius) {
        if (source == null) return null;
        int s = Math.max(1, scale);
        // A scale of zero or less counts as 1, and each side keeps at least one pixel. For
        // example, 1080x720 at scale 8 gives 135x90.
        int w = Math.max(1, source.getWidth() / s);
        int h = Math.max(1, source.getHeight() / s);
        // copy(..., true) makes the bitmap mutable, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) return bitmap;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxPass(pixels, tmp, w, h, radius, true);
        // The two buffers swap roles, so the finished result ends up in pixels.
        boxPass(tmp, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges. With r=2, i=0 averages 3 pixels, while a
                // middle pixel averages 5.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha values of 128 and above positive.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division rounds each channel average down.
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
