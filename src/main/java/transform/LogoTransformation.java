package transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Shapes a portrait for use as the logo in the middle of a QR code: cropped to a circle.
 */
public class LogoTransformation extends CircleCrop {
}
