/*
 * Binds article items to one of two row layouts chosen by item type: type 1 shows a single image
 * on the right and type 2 shows three images. convert casts each item to ArticleItem, sends it to
 * the bind method for its itemType, then sets the footer view's visibility from the row position.
 * Both bind methods fill the title, the content and two counts formatted with StringDecoder, load
 * images with ImageLoader, and set the like icon from item.checked. Tapping the like icon calls
 * toggleLike, which flips checked on the item itself and mirrors the change into FavoriteStore by
 * articleId, so a later rebind of that row shows the new state.
 */
package com.evremex.fwbattery.modules.content.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gdx.fengwo.battery.R
import com.quaveza.ArticleListResponse.ArticleItem
import com.quaveza.FavoriteStore
import com.quaveza.ImageLoader
import com.quaveza.MultiItem
import com.quaveza.StringDecoder

class FunContentListAdapter(list: List<MultiItem>) :
    BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>(list) {

    /**
     * These type codes must match the itemType values of the items, since a type with no
     * registered layout has no row view here.
     */
    init {
        addItemType(1, R.layout.voice_item_layout_content_list_right_img)
        addItemType(2, R.layout.voice_item_layout_content_list_three_img)
    }


    public override fun convert(helper: BaseViewHolder, item: MultiItem) {
        // This is an unchecked cast, so any MultiItem that is not an ArticleItem throws
        // ClassCastException.
        val articleItem = item as ArticleItem

        // Types other than 1 and 2 bind no fields and only get the footer visibility set below.
        when (articleItem.itemType) {
            1 -> bindRightImage(helper, articleItem)
            2 -> bindThreeImages(helper, articleItem)
        }
        // Only the last row shows the bottom footer view
        if (helper.adapterPosition == data.size - 1) {
            helper.getView<View>(R.id.voice_item_content_list_bottom_view).visibility =
                View.VISIBLE
        } else {
            helper.getView<View>(R.id.voice_item_content_list_bottom_view).visibility =
                View.GONE
        }

    }

    /**
     * The checked state is stored on the item itself, so it persists across rebinds; for example,
     * false becomes true, the selected drawable is shown and FavoriteStore.addItem receives the
     * articleId.
     */
    fun toggleLike(iv: ImageView, item: ArticleItem) {
        item.checked = !item.checked
        iv.setImageResource(
            if (item.checked) R.drawable.voice_fun_content_live_select
            else R.drawable.voice_fun_content_live_not_select
        )
        if (item.checked) {
            FavoriteStore.addItem(item.articleId)
        } else {
            FavoriteStore.removeItem(item.articleId)
        }
    }

    fun bindThreeImages(helper: BaseViewHolder, item: ArticleItem) {

        helper.setText(R.id.voice_item_fun_content_three_title_tv, item.title)
        helper.setText(R.id.voice_item_fun_content_three_content_tv, item.content)
        // The format pattern is decoded at runtime by StringDecoder, with label as its argument;
        // the next call does the same with note.
        helper.setText(
            R.id.voice_item_content_list_three_read_count_tv,
            String.format(StringDecoder.decode("IktPqY2/2J+P"), item.label)
        )
        helper.setText(
            R.id.voice_item_content_list_right_live_count_tv,
            String.format(StringDecoder.decode("IktPqLqJ2I2Z"), item.note)
        )

        val iv: ImageView = helper.getView(R.id.voice_item_fun_content_three_like_iv)
        // The icon is set on every bind because a recycled view would otherwise keep the previous
        // row's icon.
        iv.setImageResource(
            if (item.checked) R.drawable.voice_fun_content_live_select
            else R.drawable.voice_fun_content_live_not_select
        )
        // Reads images[0], [1] and [2] without a size check, so a type 2 item needs at least three
        // image URLs or this throws IndexOutOfBoundsException.
        ImageLoader.load(mContext,item.images[0], helper.getView<ImageView>(R.id.voice_item_fun_content_three_desc_first))
        ImageLoader.load(mContext,item.images[1],helper.getView<ImageView>(R.id.voice_item_fun_content_three_desc_second))
        ImageLoader.load(mContext,item.images[2], helper.getView<ImageView>(R.id.voice_item_fun_content_three_desc_third))

        // Each bind replaces the listener, which captures this item and iv, so a recycled view
        // toggles only the item it currently shows.
        helper.getView<ImageView>(R.id.voice_item_fun_content_three_like_iv).setOnClickListener {
            toggleLike(iv,item)
        }
    }


    fun bindRightImage(helper: BaseViewHolder, item: ArticleItem) {
        helper.setText(R.id.voice_item_fun_content_right_title_tv, item.title)
        helper.setText(R.id.voice_item_fun_content_right_content_tv, item.content)
        helper.setText(
            R.id.voice_item_content_list_right_read_count_tv,
            String.format(StringDecoder.decode("IktPqY2/2J+P"), item.label)
        )
        helper.setText(
            R.id.voice_item_content_list_right_live_count_tv,
            String.format(StringDecoder.decode("IktPqLqJ2I2Z"), item.note)
        )

        val iv: ImageView = helper.getView(R.id.voice_item_fun_content_right_like_iv)
        iv.setImageResource(
            if (item.checked) R.drawable.voice_fun_content_live_select
            else R.drawable.voice_fun_content_live_not_select
        )
        // A type 1 item needs at least one image URL, because an empty images list throws
        // IndexOutOfBoundsException here.
        ImageLoader.load(mContext,item.images[0], helper.getView<ImageView>(R.id.voice_item_fun_content_right_desc_iv))

        helper.getView<ImageView>(R.id.voice_item_fun_content_right_like_iv).setOnClickListener {
            toggleLike(iv,item)
        }
    }

}
