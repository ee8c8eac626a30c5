// Stand-in for mobi.android.permissionsdk (permission SDK, not served by a registry).
package mobi.android.permissionsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.quaveza.GuideConfig;

/** Screen of permission tips shown over a system settings page; a touch closes it. */
public class PermissionTipsActivity extends Activity {

    /** Opens the tips; true when they are on their way. */
    public static boolean startTips(Context context, GuideConfig.GuideListener listener) {
        Intent intent = new Intent(context, PermissionTipsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.gd.common.R.layout.ly_permission_guid);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
