/*
 * Shows one fragment inside a container and sends the user back to the main screen on exit. View
 * setup adds the fragment under a fixed tag unless one with that tag is already present. The
 * on-screen back row and the system back key both start the main activity.
 */
package com.evremex.fwbattery.modules.content.ui

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentTransaction
import android.widget.RelativeLayout
import com.quaveza.ConfigSnapshot
import com.quaveza.MarkerCallback
import com.quaveza.StringDecoder
import com.evremex.fwbattery.R.id
import com.evremex.fwbattery.modules.main.MainActivity
import com.gdx.fengwo.battery.R
import com.taldera.earn.core.base.BaseActivity

class FunContentActivity : BaseActivity<ConfigSnapshot>(), MarkerCallback {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FunContentActivity::class.java)
            // The new-task flag lets start be called from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    override fun createPresenter(): ConfigSnapshot {
        return ConfigSnapshot(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.voice_activity_layout_fun_content
    }

    override fun initView() {
        super.initView()
        val tag = StringDecoder.decode("YU1WEFtfXkxiaUw=")
        val fm = supportFragmentManager
        // Skipping when the tagged fragment exists keeps a recreated activity from adding a second
        // copy.
        if (fm.findFragmentByTag(tag) != null) return
        val transaction = fm.beginTransaction()

        val fragment = FunContentFragment.getInstance(StringDecoder.decode("YU1WEFtfXkxiaUxnLltEWU5uc0E="))
        if (!fragment.isAdded) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).add(R.id.voice_activity_fun_content_fl, fragment, tag)
        }
        transaction.show(fragment)
        // This commits even after state has been saved, though the transaction may then be lost
        // when state is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun initListener() {
        super.initListener()

        findViewById<RelativeLayout>(id.voice_activity_fun_content_back_rl).setOnClickListener {
            navigateToMain()
            // Finishing after starting the main screen takes this screen off the back stack.
            finish()
        }

    }

    override fun onBackPressed() {
        // The inherited back handling runs first, and the main screen is started after it.
        super.onBackPressed()
        navigateToMain()
    }


    fun navigateToMain() {
        MainActivity.start()
    }

}
