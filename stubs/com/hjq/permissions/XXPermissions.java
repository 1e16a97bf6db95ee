// Stand-in for XXPermissions (com.hjq.permissions, not served): checks with ContextCompat and asks through a headless fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Collects permission names through with and permission, then request checks each with
 * ContextCompat. When none is denied the callback gets onGranted with all of them. When the
 * context leads to no FragmentActivity it gets onDenied with never set to false. Otherwise a
 * RequestFragment is added, which asks for the whole list in onResume with request code 1 and
 * splits the answer into granted and denied. It clears its list so a later resume asks nothing
 * more, removes itself, then calls onGranted and onDenied for whichever part is non-empty.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = getDenied(context, permissions);
        if (denied.isEmpty()) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) callback.onDenied(denied, false);
            return;
        }
        RequestFragment fragment = new RequestFragment(new ArrayList<>(permissions), callback);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, String... permissions) {
        return getDenied(context, permissions == null ? Collections.emptyList() : Arrays.asList(permissions));
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null) return denied;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** True when some of the permissions are denied and the system will no longer ask for them. */
    public static boolean isDoNotAskAgainPermissions(Activity activity, String... permissions) {
        return isDoNotAskAgainPermissions(activity, permissions == null ? Collections.emptyList() : Arrays.asList(permissions));
    }

    public static boolean isDoNotAskAgainPermissions(Activity activity, List<String> permissions) {
        for (String permission : getDenied(activity, permissions)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks for the permissions once it is attached, hands the answer to the callback, then removes itself. */
    public static final class RequestFragment extends Fragment {
        private final List<String> permissions;
        private final OnPermissionCallback callback;

        public RequestFragment() {
            this(new ArrayList<>(), null);
        }

        RequestFragment(List<String> permissions, OnPermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (permissions.isEmpty()) return;
            requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(names[i]);
            }
            permissions.clear();
            boolean never = !denied.isEmpty() && isDoNotAskAgainPermissions(requireActivity(), denied);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
