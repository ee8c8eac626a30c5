package import_

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.util.Pair
import com.quaveza.AppContext
import com.quaveza.EventTracker
import com.quaveza.FeatureChecker
import com.quaveza.Logger3
import com.quaveza.StringDecoder
import com.quaveza.ToastUtil
import com.evremex.fwbattery.bean.LocalNotifyActionBean
import com.evremex.fwbattery.modules.main.MainActivity
import com.evremex.fwbattery.modules.main.wechatclean.qq.QQCleanActivity
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity
import com.evremex.fwbattery.modules.shortvideo.ShortVideoCleanAct
import com.evremex.fwbattery.modules.storage.ScanJunkActivity
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity
import com.evremex.fwbattery.service.LocalNotificationService

// Handles clicks on local notifications and opens the matching screen
class LocalNotificationClickObserver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        val actionBean = intent.getSerializableExtra(StringDecoder.decode("")) as LocalNotifyActionBean?
        Logger3.log(StringDecoder.decode("") + actionBean)
        if (context != null && actionBean != null) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), actionBean.notifyId.toString()))
            when (actionBean.notifyId) {
                1001 -> sendToService(context, actionBean)
                1003 -> if (startIfPermitted(context, createActivityIntent(context, ScanJunkActivity::class.java))) {
                    sendToService(context, actionBean)
                }
                1004 -> if (FeatureChecker.isQqCleanAvailable()) {
                    if (startIfPermitted(context, createActivityIntent(context, QQCleanActivity::class.java))) {
                        sendToService(context, actionBean)
                    }
                } else {
                    ToastUtil.show(StringDecoder.decode(""))
                }

                1007 -> if (FeatureChecker.isWeChatCleanAvailable()) {
                    if (startIfPermitted(context, createActivityIntent(context, WeChatCleanActivity::class.java))) {
                        sendToService(context, actionBean)
                    }
                } else {
                    ToastUtil.show(StringDecoder.decode(""))
                }
                1005 -> if (startIfPermitted(context, VirusKillActivity.newIntent(context))) {
                    sendToService(context, actionBean)
                }
                1008 -> if (FeatureChecker.isShortVideoCleanAvailable()) {
                    if (startIfPermitted(context, createActivityIntent(context, ShortVideoCleanAct::class.java))) {
                        sendToService(context, actionBean)
                    }
                } else {
                    ToastUtil.show(StringDecoder.decode(""))
                }
                1006 -> if (startIfPermitted(context, createActivityIntent(context, NewBoostActivity::class.java))) {
                    sendToService(context, actionBean)
                }
            }
        }
    }

    companion object {

        private val permissions = arrayOf(StringDecoder.decode(""))


        fun createClickIntent(context: Context?, bean: LocalNotifyActionBean): Intent {
            val intent = Intent(context, LocalNotificationClickObserver::class.java)
            intent.putExtra(StringDecoder.decode(""), bean)
            return intent
        }

        private fun createActivityIntent(context: Context, c: Class<*>): Intent {
            val intent = Intent(context, c)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        private fun sendToService(context: Context, bean: LocalNotifyActionBean) {
            LocalNotificationService.send(context, bean)
        }

        fun startIfPermitted(context: Context, intent: Intent?): Boolean {
            if (intent != null) {
                for (s in permissions) {
                    if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                        val actIntent = createActivityIntent(context, MainActivity::class.java)
                        actIntent.putExtra(StringDecoder.decode(""), true)
                        context.startActivity(actIntent)
                        return false
                    }
                }
                AppContext.get().startActivity(intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("")).putExtra(StringDecoder.decode(""), false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                return true
            }
            return false
        }
    }
}
