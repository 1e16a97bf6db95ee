// Stand-in for the Volcano Engine speech recognition client (an outside service that can't be reached here): recognises nothing.
package com.evdania.ddshop.di.volcengine;

import java.io.File;

public class AsrClientUtil {

    /**
     * The text spoken in the audio file. Without the recognition service no speech is recognised,
     * so the result is always empty, as for a recording with no speech in it.
     */
    public static String voiceToText(String audioPath) {
        if (audioPath == null || !new File(audioPath).isFile()) {
            return null;
        }
        return "";
    }
}
