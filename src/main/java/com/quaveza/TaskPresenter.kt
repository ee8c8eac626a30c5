package com.quaveza

import android.text.TextUtils
import java.util.Random

class TaskPresenter(view: ContentView?) : BasePresenter2<ContentView>(view) {

    // Picks three distinct random entries from the list
    private fun pickRandom(list: ArrayList<ArticleListResponse.ArticleItem>): ArrayList<ArticleListResponse.ArticleItem> {
        val indices = ArrayList<Int>()
        val pickedList = ArrayList<ArticleListResponse.ArticleItem>()
        while (indices.size < 3) {
            val index = Random().nextInt(list.size)
            if (indices.contains(index)) continue
            indices.add(index)
            pickedList.add(list[index])
        }
        return pickedList
    }

    fun requestTasks(urlTemplate: String) {
        val template: String = if (TextUtils.isEmpty(urlTemplate))
            StringDecoder.decode("")
        else
            urlTemplate
        val url = String.format(template, ProcessUtils.getVersionCode(context))
        ApiClient.getInstance().request(url, null, object : ResponseCallback<ArticleListResponse>() {
            override fun onFailure(e: CodedException?) {}

            override fun onSuccess(data: ArticleListResponse?) {
                if (data == null) return
                val list = data.contentList
                if (list == null || list.size <= 0 || !isViewAttached) return

                if (list.size > 3) {
                    val pickedList = pickRandom(list)
                    list.clear()
                    list.addAll(pickedList)
                }

                for (task in list) {
                    task.label = String.format(StringDecoder.decode(""), ReadCountGenerator.generate(task.articleId) * 1.0 / 10000.0)
                    task.note = String.format(StringDecoder.decode(""), LikeCountGenerator.generate(task.articleId) * 1.0 / 10000.0)
                    task.isChecked = FavoriteStore.isFavorite(task.articleId)
                }
                view.showContent(data)
            }
        }, ArticleListResponse::class.java, true)
    }
}
