// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served): a frame that plays one video with the platform's VideoView under its controller.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private final VideoView videoView;
    private NiceVideoPlayerController controller;
    private String url;
    private Map<String, String> headers;
    private int playerType = TYPE_IJK;
    private int mediaType;
    private boolean continueFromLastPosition = true;

    public NiceVideoPlayer(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /**
     * The type is only stored; playback always uses VideoView, while the library picks IjkPlayer
     * or MediaPlayer by it.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /** 0 for a picture block, 1 for a video block. */
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * No saved position is resumed when true, unlike the library.
     */
    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (url == null) return;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView.setVideoURI(Uri.parse(url), headers);
        if (!continueFromLastPosition) videoView.seekTo(0);
        videoView.start();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
