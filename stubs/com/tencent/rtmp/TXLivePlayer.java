// Stand-in for Tencent LiteAV's live player (com.tencent.liteav:LiteAVSDK_Player, not served): there is no stream decoder here, so a started stream reports the connection as lost.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private ITXLivePlayListener listener;
    private int renderMode;
    private int renderRotation;
    private boolean hardwareDecode;
    private boolean playing;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** 0 when the request was taken, -1 for an empty url. Without a decoder the stream is then reported lost. */
    public int startLivePlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        playing = false;
        // Unlike the real player, which connects and renders into the player view, this posts a
        // lost-connection event and never plays.
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(PLAY_ERR_NET_DISCONNECT, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    /**
     * Empty here; the real player resumes a paused stream.
     */
    public void resume() {
    }

    /**
     * Always false in this stub, since nothing ever sets playing to true.
     */
    public boolean isPlaying() {
        return playing;
    }
}
