package ddd.androidx.support.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.quaveza.ActionCallback2
import com.quaveza.CastFailureException
import com.quaveza.DensityUtils
import com.quaveza.FeatureFlags
import com.quaveza.Logger3
import com.quaveza.StringDecoder
import com.gdx.fengwo.battery.R

@SuppressLint("InflateParams", "ViewConstructor")
class WallPaperTipsPage(context: Activity) : FrameLayout(context) {
    var receiver: BroadcastReceiver? = null
    var pageListener:ActionCallback2? = null
    companion object {
        fun verifyContext(context: Context) { }
        fun ensureContext(context: Context) {
        }

        /** Lays the tips over the whole window of the activity; a tap or the page's action removes them. */
        fun show(activity: Activity) {
            val page = WallPaperTipsPage(activity)
            val decor = activity.window.decorView as ViewGroup
            page.pageListener = object : ActionCallback2 {
                override fun onAction() {
                    page.unregisterReceiver()
                    decor.removeView(page)
                }
            }
            page.setOnClickListener { page.pageListener?.onAction() }
            decor.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
    init {
        var view: View? = null
        if (FeatureFlags.hasFullLayout()) {
            view = LayoutInflater.from(context).inflate(R.layout.view_open_wall_paper_root, null)
        } else if (FeatureFlags.hasOneTipLayout()) {
            view = LayoutInflater.from(context).inflate(R.layout.view_open_wall_paper_one_tips_root, null)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_open_wall_paper_root, null)
        }
        val root: RelativeLayout = view.findViewById(R.id.clean_view_open_wall_paper_tips_root)
        val tipView: View = LayoutInflater.from(context).
                inflate(R.layout.view_open_wall_paper_tips, null)
        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutAtBottomRight(layoutParams)
        root.addView(tipView, layoutParams)
        registerReceiver()
        addView(view)
    }

    fun layoutAtBottomRight(layoutParams: RelativeLayout.LayoutParams) {
        if (FeatureFlags.hasLargeBottomMargin()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.rightMargin = DensityUtils.screenWidth() / 5
            layoutParams.bottomMargin = 120
        } else if (FeatureFlags.hasOneTipLayout()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.rightMargin = DensityUtils.screenWidth() / 5
            layoutParams.bottomMargin = 35
        }
    }

    fun registerReceiver() {
        val intentFilter: IntentFilter = IntentFilter(StringDecoder.decode(""))
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Logger3.log(StringDecoder.decode(""))
                pageListener?.onAction()
            }
        }
        LocalBroadcastManager.getInstance(context).
                registerReceiver(requireReceiver(), intentFilter)
    }

    // Returns the receiver, failing if it was never created
    private fun requireReceiver(): BroadcastReceiver {
        return receiver ?: throw CastFailureException(StringDecoder.decode(""))
    }
    fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).
                unregisterReceiver(requireReceiver())

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        unregisterReceiver()
        registerReceiver()
    }

    override fun onDetachedFromWindow() {
        unregisterReceiver()
        super.onDetachedFromWindow()
    }

}
