package com.evremex.fwbattery.modules.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quaveza.AdConfig
import com.quaveza.Analytics
import com.quaveza.AppContext
import com.quaveza.BatteryUtils
import com.quaveza.CacheRegistry
import com.quaveza.DebugLog
import com.quaveza.HashUtils
import com.quaveza.LoadingDialogManager
import com.quaveza.NotificationAccessHelper
import com.quaveza.PageConfig
import com.quaveza.UnlockDialog2 as PermissionRequester
import com.quaveza.PrefsAccessor
import com.quaveza.SessionCounter
import com.quaveza.StringDecoder
import com.quaveza.UnlockConfig
import com.quaveza.UnlockDialog
import com.quaveza.VideoPresenter
import com.quaveza.ViewInitializer
import com.evremex.fwbattery.mvpbase.BaseActivity
import com.gdx.fengwo.battery.R
import kotlinx.android.synthetic.main.act_battery_anim_set.*

/**
 * Previews a battery animation video and lets the user apply it.
 */
class BatteryAnimSetAct : BaseActivity<Any>(),ViewInitializer {
    private lateinit var presenter:VideoPresenter

    private var pageUrl:String? = null
    private var pageInfo:PageConfig.PageInfo? = null
    override fun getLayoutId(): Int = R.layout.act_battery_anim_set

    override fun initViews() {
        initToolbar()
        bindClickListeners()
        initData()
        addBatteryLevelView()
    }

    @SuppressLint("SetTextI18n")
    private fun addBatteryLevelView() {
        val inflate = LayoutInflater.from(this).inflate(
            R.layout.view_battery_anim_control_pre
            , act_battery_anim_set_style, false
        )
        val batteryLevel = BatteryUtils.getLevel()
        val batteryText = inflate.findViewById<View>(R.id.view_battery_anim_number) as TextView
        batteryText.text = "$batteryLevel%"
        act_battery_anim_set_style.addView(inflate)
    }

    private lateinit var textureView : TextureView
    private fun initData() {
        // 接收数据
        pageInfo = intent.getSerializableExtra(StringDecoder.decode("")) as PageConfig.PageInfo
        pageUrl = pageInfo!!.url
        val pageImgUrl = pageInfo!!.previewUrl

        presenter = VideoPresenter()
        textureView = TextureView(this)
        presenter.setSurface(textureView)

        loadVideo()

        if (pageImgUrl!=null){
            Glide.with(this).load(pageImgUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(act_call_pre_iv)
        }
        
        
         setupExtras()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePresenter()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onRestart() {
        super.onRestart()
        loadVideo()
    }

    override fun onResume() {
        super.onResume()

        // 当前文件
        val curTarget = PrefsAccessor.getStringPref()

        DebugLog.logInfo(StringDecoder.decode("") + curTarget + StringDecoder.decode("") + pageUrl)
        if (TextUtils.equals(curTarget, pageUrl)){
            item_main_video_tv.text = StringDecoder.decode("")
        }else{
            item_main_video_tv.text = StringDecoder.decode("")
        }
    }

    private fun bindClickListeners() {
        act_call_pre_arrow.setOnClickListener { finish() }
        item_main_video_tv.setOnClickListener { resolveAndPlay() }
    }

    private fun checkPermissionAndApply() {
        if (!NotificationAccessHelper.holder.getInstance().checkAllPermissions()) {
            PermissionManageActivity.Launcher.start(AppContext.get())
            Analytics.logEvent(StringDecoder.decode(""))
            return
        }

        val cacheManager = CacheRegistry.getInstance().getCacheManager()
        if (!cacheManager.isCached(pageUrl)) {
            Analytics.logEvent(StringDecoder.decode(""))
            return
        }

        DebugLog.logInfo(StringDecoder.decode("") + cacheManager.getLocalPath(pageUrl))
        Analytics.showLayoutToast(R.layout.view_set_success)

        pageUrl?.let {
            PrefsAccessor.saveCredentials(cacheManager.getLocalPath(it), it, pageInfo!!.pageId)
        }
        PrefsAccessor.setFlag(true)
    }


    private fun openSettings() {
        UnlockConfig.show(this)
    }

    private fun releasePresenter() {
        presenter.release()
    }

    private fun loadVideo() {
        presenter.prepare()
        act_call_pre_pbLoading.visibility = View.VISIBLE;
        presenter.setListener(object : VideoPresenter.Listener {
            override fun onPrepared() {
                presenter.start()
            }

            override fun onPause() {
                act_call_pre_pbLoading.visibility = View.INVISIBLE;
            }

            override fun onError() {
                act_call_pre_iv.visibility = View.VISIBLE;
                act_call_pre_pbLoading.visibility = View.INVISIBLE;
            }

            override fun onEnd() {
                act_call_pre_iv.visibility = View.GONE;
                act_call_pre_pbLoading.visibility = View.INVISIBLE;
            }

            override fun onProgress(progress: Float) {
            }
        })
        if (textureView.parent !== act_call_pre_fl) {
            if (textureView.parent != null) {
                (textureView.parent as FrameLayout).removeView(textureView)
            }
            act_call_pre_fl.addView(textureView)
        }
        presenter.play(pageUrl)
    }

    private fun resolveAndPlay() {
        val url = HashUtils.hashToHex(pageUrl)
        ensureAccessThenApply(url)
    }

    private fun requestPermission(url: String) {
        UnlockDialog.show(this, url, object : UnlockDialog.UnlockCallback {
            override fun onUnlocked() {
                LoadingDialogManager.getInstance().dismiss2()

                checkPermissionAndApply()
            }
        })
    }

    private fun ensureAccessThenApply(url: String) {
        val hasSubscription = SessionCounter.isEmpty(url) || AdConfig.isEnabled()

        if (!hasSubscription) {
            PermissionRequester.request(this, object : PermissionRequester.Callback {
                override fun onRequest() {
                    requestPermission(url)
                }

                override fun onOpenSettings() {
                    openSettings()
                }
            })
            return
        }

        checkPermissionAndApply()
    }

    private fun setupExtras() {
    }

    private fun initToolbar() {
    }

    companion object Companion {
        @JvmStatic
        fun start(context: Context, pageInfo: PageConfig.PageInfo) {
            val intent = Intent(context, BatteryAnimSetAct::class.java)
            intent.putExtra(StringDecoder.decode(""),pageInfo)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
