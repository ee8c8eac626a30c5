// Stand-in for mobi.android.permissionsdk (permission SDK, not served by a registry).
package mobi.android.permissionsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.SparseArray;

import com.quaveza.PermissionCallback;

/** Invisible screen that asks the system for runtime permissions and hands the result to a callback. */
public class PermissionActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissionsdk_permissions";
    private static final String EXTRA_REQUEST = "permissionsdk_request";
    private static final SparseArray<PermissionCallback> CALLBACKS = new SparseArray<>();
    private static int nextRequest = 1;

    public static void startRequest(Context context, String[] permissions, PermissionCallback callback) {
        int request;
        synchronized (CALLBACKS) {
            request = nextRequest++;
            CALLBACKS.put(request, callback);
        }
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_REQUEST, request);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startRequestWithMode(Context context, String[] permissions, PermissionCallback callback) {
        startRequest(context, permissions, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            deliver(new Permission[0]);
            return;
        }
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, getIntent().getIntExtra(EXTRA_REQUEST, 0) & 0xff);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permission[] result = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            int state;
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                state = Permission.GRANTED;
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                state = Permission.RATIONALE;
            } else {
                state = Permission.DENIED;
            }
            result[i] = new Permission(permissions[i], state);
        }
        deliver(result);
    }

    private void deliver(Permission[] result) {
        int request = getIntent().getIntExtra(EXTRA_REQUEST, 0);
        PermissionCallback callback;
        synchronized (CALLBACKS) {
            callback = CALLBACKS.get(request);
            CALLBACKS.remove(request);
        }
        if (callback != null) {
            callback.onPermissionResult(result);
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
