// Stand-in for the AMap map SDK's MapsInitializer privacy switches (the served 3dmap 8.0.0 predates them): records whether the notice was shown and agreed, and hands both on to the search SDK, as the map SDK that bundles search does.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.services.core.ServiceSettings;

public final class MapsInitializer {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    /** The app showed its privacy notice (isShow), and the notice names the map service (isContains). */
    public static void updatePrivacyShow(Context context, boolean isShow, boolean isContains) {
        privacyShown = isShow;
        privacyContained = isContains;
        ServiceSettings.updatePrivacyShow(context, isShow, isContains);
    }

    /** The user agreed (or not) to the privacy notice; the map may only start after agreement. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
        ServiceSettings.updatePrivacyAgree(context, isAgree);
    }
}
