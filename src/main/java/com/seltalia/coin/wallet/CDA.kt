package com.seltalia.coin.wallet

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.quaveza.EarnDetailAdapter
import com.quaveza.EarnSdk
import com.gd.coin.R

class CDA : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.s_cui_earn_activity_coin_detail)
        val recyclerView = findViewById<RecyclerView>(R.id.earn_activity_coin_detail_rl)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter =
            EarnDetailAdapter(this, EarnSdk.entry.manager)
    }
}
