/*
 * Encodes text with ZXing into a fixed 400-by-400 black-and-white QR bitmap, and can stamp a logo
 * in its centre. createQrCode(String) and encode use error-correction level M, while
 * createQrCodeWithLogo encodes at level H and draws the logo on a copy. Null or empty content, or
 * a ZXing failure, gives null on every path; a null logo gives the plain level-H code.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Draws a share link as a QR code bitmap (black on white), optionally with a logo in its middle. */
public class QrCodeEncoder {

    /**
     * Width and height in pixels of every bitmap made here; the logo square is also derived from
     * it.
     */
    private static final int SIZE = 400;

    public static Bitmap createQrCode(String content) {
        return createQrCode(content, ErrorCorrectionLevel.M);
    }

    public static Bitmap encode(String content) {
        return createQrCode(content);
    }

    /** The logo covers a fifth of the side; the high error-correction level keeps the code readable under it. */
    public static Bitmap createQrCodeWithLogo(String content, Bitmap logo) {
        Bitmap qr = createQrCode(content, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        // The bitmap built from a pixel array is immutable, so the logo is drawn on a mutable
        // ARGB_8888 copy.
        Bitmap out = qr.copy(Bitmap.Config.ARGB_8888, true);
        // With SIZE 400 the logo side is 80 px, and left is (400 - 80) / 2 = 160, so the logo
        // spans 160 to 240 on both axes.
        int side = SIZE / 5;
        int left = (SIZE - side) / 2;
        // The null source rect scales the whole logo into the square, whatever its own size.
        new Canvas(out).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        return out;
    }

    private static Bitmap createQrCode(String content, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // Narrows the quiet zone around the code to one module, so the modules fill more of the
        // bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Row-major layout: pixel (x, y) sits at y * SIZE + x; a set module is black
                    // and any other is white.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
