package com.evremex.fwbattery.modules.content.ui

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaveza.AdConfig
import com.quaveza.AdRegistry
import com.quaveza.ArticleListResponse
import com.quaveza.AdInfo
import com.quaveza.EventListener
import com.quaveza.EventTracker2
import com.quaveza.FavoriteStore
import com.quaveza.Logger3
import com.quaveza.ResponseCallback
import com.quaveza.StringDecoder
import com.quaveza.TaskRequestor
import com.evremex.fwbattery.R.id
import com.evremex.fwbattery.modules.content.adapter.FunContentListAdapter
import com.gdx.fengwo.battery.R

class FunListContentFragment : BaseFragment<TaskRequestor>(), EventListener {

    override fun createPresenter(): TaskRequestor {
        return TaskRequestor(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.voice_fragment_layout_fun_list_content
    }

    private var pageIndex = 1
    private lateinit var url: String

    override fun onDestroyView() {
        super.onDestroyView()
        EventTracker2.getInstance().report(StringDecoder.decode("") + pageIndex, StringDecoder.decode(""))
    }

    override fun initData() {
        super.initData()
        val args = arguments
        if (args != null) {
            val url = args.getString(EXTRA_URL, "")
            pageIndex = args.getInt(EXTRA_INDEX)
            Logger3.log(StringDecoder.decode("") + pageIndex + StringDecoder.decode("") + url)
            if (!TextUtils.isEmpty(url)) {
                presenter.requestTasks(pageIndex, url)
            }
            this.url = url
        }
    }

    override fun onEvent(response: ArticleListResponse) {
        val contentList = response.contentList ?: return
        if (!TextUtils.isEmpty(response.loadMoreUrl)) {
            url = response.loadMoreUrl + ""
        }
        val items = ArrayList(contentList)
        val contentListAdapter = FunContentListAdapter(items)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        contentListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                val item: ArticleListResponse.ArticleItem = items[i]
                AdRegistry.setDelay(AdConfig.AdSlotIds.FEED_SLOT, 5 * 60 * 1000L)
                FunContentDetailActivity.start(
                    applicationContext,
                    AdInfo(item.detailUrl, item.title, item.categoryId, item.articleId, url)
                )
            }
        })
        requireView().findViewById<RecyclerView>(R.id.voice_fragment_fun_list_content_rl).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.voice_fragment_fun_list_content_rl).adapter = contentListAdapter
        // Refresh the note of the article whose id is delivered
        EventTracker2.getInstance().subscribe(object : EventTracker2.Observer<String>(StringDecoder.decode("") + pageIndex, StringDecoder.decode("")) {
            override fun onSuccess(event: String?) {
                Logger3.log(StringDecoder.decode("") + event)
                val str = event ?: return
                for (content in contentList) {
                    if (content.articleId == str) {
                        content.note = FavoriteStore.getNote(str)
                        break
                    }
                }
                contentListAdapter.notifyDataSetChanged()
            }
        })
    }

    companion object {

        @JvmField
        val EXTRA_URL = StringDecoder.decode("")

        @JvmField
        val EXTRA_INDEX = StringDecoder.decode("")

        fun newInstance(index: Int, url: String): FunListContentFragment {
            val fragment = FunListContentFragment()
            val args = Bundle()
            args.putInt(EXTRA_INDEX, index)
            args.putString(EXTRA_URL, url)
            fragment.arguments = args
            return fragment
        }
    }
}
