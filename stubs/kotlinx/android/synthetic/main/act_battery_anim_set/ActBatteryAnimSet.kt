// Stand-in for the Kotlin Android Extensions synthetic views of layout act_battery_anim_set (the Gradle plugin does not run here).
package kotlinx.android.synthetic.main.act_battery_anim_set

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.gdx.fengwo.battery.R

/**
 * Each access calls findViewById again, whereas the Kotlin Android Extensions plugin caches each
 * view per Activity.
 */
val Activity.act_battery_anim_set_style: FrameLayout get() = findViewById<FrameLayout>(R.id.act_battery_anim_set_style)
val Activity.act_call_pre_arrow: View get() = findViewById<View>(R.id.act_call_pre_arrow)
val Activity.act_call_pre_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.act_call_pre_fl)
val Activity.act_call_pre_iv: ImageView get() = findViewById<ImageView>(R.id.act_call_pre_iv)
val Activity.act_call_pre_pbLoading: ProgressBar get() = findViewById<ProgressBar>(R.id.act_call_pre_pbLoading)
val Activity.item_main_video_tv: TextView get() = findViewById<TextView>(R.id.item_main_video_tv)
