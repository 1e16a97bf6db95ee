package media;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * Media kind of a mime type (1 image, 2 video, 3 audio); hands on to PictureMimeType.
 */
public final class MediaTypeUtils {

    public static int getMediaType(String mimeType) {
        return PictureMimeType.getMimeType(mimeType);
    }
}
