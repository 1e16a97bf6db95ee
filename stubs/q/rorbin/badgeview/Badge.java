// Stand-in for BadgeView's Badge (q.rorbin.badgeview, JCenter only, not served): the settings of a badge bound to a view.
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;

public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeText(String badgeText);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeBackground(Drawable drawable);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);
}
