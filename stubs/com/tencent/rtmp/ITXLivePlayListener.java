// Stand-in for Tencent LiteAV's player listener (com.tencent.liteav:LiteAVSDK_Player, not served).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
