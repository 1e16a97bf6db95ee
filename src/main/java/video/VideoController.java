package video;

import android.content.Context;

import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * Controls of a video block of an activity page; mediaType as the player's (0 picture, 1 video).
 */
public class VideoController extends TxVideoPlayerController {
    public final int mediaType;

    public VideoController(Context context, int mediaType) {
        super(context);
        this.mediaType = mediaType;
    }
}
