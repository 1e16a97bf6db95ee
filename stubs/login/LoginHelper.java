// Stand-in for the one-tap login demo's helper (login, not served): only constructed by the app.
package login;

import android.content.Context;

public class LoginHelper {
    public LoginHelper(Context context) {
    }
}
