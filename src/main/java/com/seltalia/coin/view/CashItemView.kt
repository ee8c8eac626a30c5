package com.seltalia.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.gd.coin.R

class CashItemView : FrameLayout {
    private var rootView: View?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_cash_item, null)
        applyAttributes(context, rootView!!, attrs!!)
        addView(rootView)
    }

    private fun applyAttributes(
        context: Context,
        root: View,
        attrs: AttributeSet
    ) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.s_ui_cash_itemcash_item
        )
        val countStr = array.getString(R.styleable.s_ui_cash_itemcash_item_s_ui_cash_number)
        root.findViewById<TextView>(R.id.view_cash_item_number_tv).text = countStr
        array.recycle()
    }

    fun setSelectState(isSelect: Boolean) {
        if (isSelect) {
            findViewById<RelativeLayout>(R.id.view_cash_item_root).setBackgroundResource(R.drawable.s_cui_cash_item_root_bg_select)
        } else {
            findViewById<RelativeLayout>(R.id.view_cash_item_root).setBackgroundResource(R.drawable.s_cui_cash_item_root_bg_unselect)
        }
    }
}
