// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served): the default controls; a tap starts the video.
package com.xiao.nicevideoplayer;

import android.content.Context;

public class TxVideoPlayerController extends NiceVideoPlayerController {
    public TxVideoPlayerController(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (niceVideoPlayer != null && !niceVideoPlayer.isPlaying()) niceVideoPlayer.start();
        });
    }
}
