package com.evdania.ddshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evdania.ddshop.util.NavigateUtils;

import org.robolectric.Robolectric;

/** Opens a screen from its shopbrandapp:// link as the app does: NavigateUtils hands the link on, the manifest's filter resolves it. */
public final class Links {
    private Links() {
    }

    public static <T extends Activity> T open(Class<T> type, String link) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigateUtils.navigate(from, link);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Uri.parse(link), intent.getData());
        assertEquals(type.getName(), from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppRun.settle();
        return activity;
    }
}
