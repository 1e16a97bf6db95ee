package config;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * Media kinds for the picker; hands on to PictureMimeType.
 */
public final class MediaTypeUtils {

    public static int ofImage() {
        return PictureMimeType.ofImage();
    }
}
