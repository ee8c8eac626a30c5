package com.evremex.fwbattery.modules.content.ui

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.evremex.fwbattery.jswebview.ActivityWebView
import com.evremex.fwbattery.modules.content.adapter.FunContentListAdapter
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity
import com.gdx.fengwo.battery.R
import com.taldera.earn.core.base.BaseActivity
import com.quaveza.AdConfig
import com.quaveza.ActionCallback
import com.quaveza.AdInfo
import com.quaveza.ContentView
import com.quaveza.DensityUtils
import com.quaveza.EarnFacade
import com.quaveza.EventTracker2
import com.quaveza.FavoriteStore
import com.quaveza.LikeCountGenerator
import com.quaveza.Logger3
import com.quaveza.ReadCountGenerator
import com.quaveza.StringDecoder
import com.quaveza.TaskPresenter
import com.quaveza.ArticleListResponse
import kotlinx.android.synthetic.main.voice_activity_layout_fun_content_detail.*

import java.util.ArrayList

class FunContentDetailActivity : BaseActivity<TaskPresenter>(), ContentView {

    var webView: ActivityWebView? = null
    lateinit var url: String
    lateinit var content: AdInfo
    var loading = false
    var clickHandled = false

    override fun getLayoutId(): Int {
        return R.layout.voice_activity_layout_fun_content_detail
    }

    private fun hideLoadingDelayed() {
        if (loading) return
        loading = true
        voice_activity_layout_fun_detail_wb_loading.postDelayed({
            voice_activity_layout_fun_detail_wb_loading.visibility = View.GONE
        }, 1000)
    }

    private fun openUrlOnce() {
        if (AdConfig.isAvailable()) return
        if (clickHandled) return
        clickHandled = true
        Logger3.log(StringDecoder.resolve(""))
        EarnFacade.showAd(this,-1,-1,AdConfig.AdSlotIds.FUN_CONTENT_DETAIL, object : ActionCallback {

        })
    }

    companion object {

        val EXTRA_DATA_KEY = StringDecoder.resolve("")

        fun start(context: Context, content: AdInfo) {
            val intent = Intent(context, FunContentDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_DATA_KEY, content)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        if (intent == null) return

        content = intent.getSerializableExtra(EXTRA_DATA_KEY) as AdInfo
        Logger3.log(StringDecoder.resolve("")+content.toString())

        webView = voice_activity_layout_fun_detail_wb

        webView?.apply {
            setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, i: Int) {
                    super.onProgressChanged(view, i)
                    webView?.onLoadProgress(i)
                    voice_activity_layout_fun_detail_csl.checkLayoutChange()
                    if(i == 100){
                        hideLoadingDelayed()
                    }
                }
            })

            setLoadUrl(content.taskId)
        }

        url = content.desc

        presenter?.requestTasks(content.desc)

        showLoadingUrl(content.taskId)

        voice_activity_layout_fun_detail_csl.setOnVerticalScrollChangeListener(object :
            ConsecutiveScrollerLayout.OnScrollChangeListener {
            override fun onScrollChange(
                scrollerLayout: View,
                scrollY: Int,
                oldScrollY: Int,
                maxY: Int
            ) {
                val half = DensityUtils.getScreenHeight(this@FunContentDetailActivity)/2
                if(scrollY > half){
                    openUrlOnce()
                }
            }

        })

        if (FavoriteStore.isFavorite(content.iconUrl)) {
            voice_item_fun_content_three_like_iv.setImageResource(R.drawable.voice_fun_content_live_select)
        } else {
            voice_item_fun_content_three_like_iv.setImageResource(R.drawable.voice_fun_content_live_not_select)
        }

        // Counts are shown in units of ten thousand
        voice_item_content_list_three_read_count_tv.text = String.format(StringDecoder.resolve(""),
            ReadCountGenerator.generate(content.iconUrl)*1.0/10000 )
        voice_item_content_list_right_live_count_tv.text = String.format(StringDecoder.resolve(""),
            LikeCountGenerator.generate(content.iconUrl)*1.0/10000 )
    }

    override fun onBackPressed() {
        webView?.apply {
            if (canGoBack()) {
                goBack(); return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroyWebView()
    }

    override fun initListener() {
        AbstractBaseActivity.setupStatusBar(this, true)
        super.initListener()
        voice_activity_fun_content_back_rl.setOnClickListener {
            finish()
        }
        voice_item_fun_content_three_like_iv.setOnClickListener {
            val added = !FavoriteStore.isFavorite(content.iconUrl)
            if (added) FavoriteStore.addItem(content.iconUrl)
            else FavoriteStore.removeItem(content.iconUrl)
            voice_item_fun_content_three_like_iv.setImageResource(if (added) {
                R.drawable.voice_fun_content_live_select
            } else {
                R.drawable.voice_fun_content_live_not_select
            })
            EventTracker2.getInstance().put(StringDecoder.resolve("")+content.reward,content.iconUrl)

        }
    }

    override fun showContent(response: ArticleListResponse) {
        response.contentList?.also { list ->
            if (!TextUtils.isEmpty(response.loadMoreUrl)) {
                url = response.loadMoreUrl.toString()
            }

            val list = ArrayList(list)
            val adapter = FunContentListAdapter(list)

            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter .onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    val item = list[position]
                    FunContentDetailActivity.start(applicationContext, AdInfo(item.detailUrl, item.title, item.categoryId, item.articleId, url))
                }
            }

            voice_activity_layout_fun_detail_rlv.layoutManager = layoutManager
            voice_activity_layout_fun_detail_rlv.adapter = adapter
        }
    }


    override fun createPresenter(): TaskPresenter {
        return TaskPresenter(this)
    }

    fun showLoadingUrl(url: String?) {
        voice_activity_layout_fun_detail_wb_loading.visibility = View.VISIBLE
        voice_activity_layout_fun_detail_wb_loading.loadPage(url)
    }

}
