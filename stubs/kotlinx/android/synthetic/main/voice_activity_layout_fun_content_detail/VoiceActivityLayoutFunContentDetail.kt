// Stand-in for the Kotlin Android Extensions (kotlinx.android.synthetic): the view properties of layout
// voice_activity_layout_fun_content_detail, written by hand since the compiler plugin runs only in Gradle.
package kotlinx.android.synthetic.main.voice_activity_layout_fun_content_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.evremex.fwbattery.jswebview.ActivityWebView
import com.evremex.fwbattery.jswebview.PageLoadingView
import com.gdx.fengwo.battery.R

/**
 * Each getter calls findViewById on every access, where the plugin caches views per Activity. The
 * declared non-null types make a missing id fail at once, while the plugin's platform types let
 * null through.
 */
val Activity.voice_activity_fun_content_back_rl: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.voice_activity_fun_content_back_rl)

val Activity.voice_activity_layout_fun_detail_csl: ConsecutiveScrollerLayout
    get() = findViewById<ConsecutiveScrollerLayout>(R.id.voice_activity_layout_fun_detail_csl)

val Activity.voice_activity_layout_fun_detail_wb: ActivityWebView
    get() = findViewById<ActivityWebView>(R.id.voice_activity_layout_fun_detail_wb)

val Activity.voice_activity_layout_fun_detail_wb_loading: PageLoadingView
    get() = findViewById<PageLoadingView>(R.id.voice_activity_layout_fun_detail_wb_loading)

val Activity.voice_activity_layout_fun_detail_rlv: RecyclerView
    get() = findViewById<RecyclerView>(R.id.voice_activity_layout_fun_detail_rlv)

val Activity.voice_item_fun_content_three_like_iv: ImageView
    get() = findViewById<ImageView>(R.id.voice_item_fun_content_three_like_iv)

val Activity.voice_item_content_list_three_read_count_tv: TextView
    get() = findViewById<TextView>(R.id.voice_item_content_list_three_read_count_tv)

val Activity.voice_item_content_list_right_live_count_tv: TextView
    get() = findViewById<TextView>(R.id.voice_item_content_list_right_live_count_tv)
