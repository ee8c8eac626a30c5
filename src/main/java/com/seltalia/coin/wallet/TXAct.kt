package com.seltalia.coin.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.quaveza.ActionCallback
import com.quaveza.CoinDialogs
import com.quaveza.DimenUtils
import com.quaveza.EarnFacade
import com.quaveza.EarnSdk
import com.quaveza.EventTracker
import com.quaveza.GroupedNumberFormat
import com.quaveza.Logger2
import com.quaveza.RewardCallback
import com.quaveza.DensityUtils
import com.quaveza.StringDecoder
import com.quaveza.Task
import com.quaveza.TaskCallback2
import com.quaveza.UserRecord
import com.quaveza.VisitCounter
import com.taldera.earn.main.bean.TaskResult
import com.gd.coin.R
import com.seltalia.coin.view.CashItemView
import com.seltalia.coin.view.RedBubbleView

class TXAct : AppCompatActivity() {

    private lateinit var source: String
    private var selectedWay = 1
    private var selectedItem = 1
    private lateinit var redPackageView: RedBubbleView
    private lateinit var balanceView: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.s_cui_activity_wallet)
        applyStatusBarStyle(this, false)
        this.source = intent.getExtras()?.getString(EXTRA_KEY, null).toString()
        this.balanceView = findViewById<TextView>(R.id.tv_balance)
        this.redPackageView = findViewById<RedBubbleView>(R.id.activity_tx_red_package)
        this.loadBalance()
        this.bindListeners()
        this.initWay(selectedWay)
    }

    override fun onDestroy() {
        this.redPackageView.cancelCountDown()
        EarnSdk.entry.cancelTask(
            StringDecoder.decode(""),
            StringDecoder.decode(""))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        this.redPackageView.refresh()
    }

    override fun onBackPressed() {
        this.handleBack()
    }

    fun loadBalance() {
        val record = EarnSdk.entry.userRecord
        EarnSdk.entry.requestTask(object : Task(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ) {
            override fun execute() {
                setBalanceText(EarnSdk.entry.userRecord)
            }
        })
        this.setBalanceText(record)
    }

    fun bindListeners() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                handleBack()
            }

        })
        this.findViewById<TextView>(R.id.tv_detail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(this@TXAct, CDA::class.java))
            }

        })

        if (Logger2.isDebug()) {
            this.findViewById<TextView>(R.id.tv_detail).visibility = View.VISIBLE
        }
        this.findViewById<TextView>(R.id.btn_crash).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Toast.makeText(this@TXAct, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            }

        })
        this.updateWayIcons()
        this.updateItemSelection()
        this.showTip(StringDecoder.decode(""))

        findViewById<RelativeLayout>(R.id.activity_cash_way_wx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectedWay = 1
                updateWayIcons()
            }
        })
        findViewById<RelativeLayout>(R.id.activity_cash_way_zfb).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectedWay = 2
                updateWayIcons()
            }
        })
        findViewById<CashItemView>(R.id.activity_cash_item1).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                selectedItem = 1
                updateItemSelection()
            }

        })
        findViewById<CashItemView>(R.id.activity_cash_item2).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                selectedItem = 2
                updateItemSelection()
            }

        })
        findViewById<CashItemView>(R.id.activity_cash_item3).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                selectedItem = 3
                updateItemSelection()
            }

        })
        findViewById<CashItemView>(R.id.activity_cash_item4).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                selectedItem = 4
                updateItemSelection()
            }

        })
        findViewById<CashItemView>(R.id.activity_cash_item5).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                selectedItem = 5
                updateItemSelection()
            }

        })
        findViewById<CashItemView>(R.id.activity_cash_item6).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                selectedItem = 6
                updateItemSelection()
            }

        })
    }

    fun updateWayIcons() {
        if (this.selectedWay == 1) {
            this.findViewById<ImageView>(R.id.activity_cash_way_icon_wx)
                .setBackgroundResource(R.drawable.s_cui__cash_way_select)
            this.findViewById<ImageView>(R.id.activity_cash_way_icon_zfb)
                .setBackgroundResource(R.drawable.s_cui_n_cash_way_unselect)
        } else {
            this.findViewById<ImageView>(R.id.activity_cash_way_icon_wx)
                .setBackgroundResource(R.drawable.s_cui_n_cash_way_unselect)
            this.findViewById<ImageView>(R.id.activity_cash_way_icon_zfb)
                .setBackgroundResource(R.drawable.s_cui__cash_way_select)
        }
    }

    fun updateItemSelection() {
        this.clearItemSelection()
        when (this.selectedItem) {
            1 -> findViewById<CashItemView>(R.id.activity_cash_item1).setSelectState(true)
            2 -> findViewById<CashItemView>(R.id.activity_cash_item2).setSelectState(true)
            3 -> findViewById<CashItemView>(R.id.activity_cash_item3).setSelectState(true)
            4 -> findViewById<CashItemView>(R.id.activity_cash_item4).setSelectState(true)
            5 -> findViewById<CashItemView>(R.id.activity_cash_item5).setSelectState(true)
            6 -> findViewById<CashItemView>(R.id.activity_cash_item6).setSelectState(true)
        }
    }

    fun clearItemSelection() {
        findViewById<CashItemView>(R.id.activity_cash_item1).setSelectState(false)
        findViewById<CashItemView>(R.id.activity_cash_item2).setSelectState(false)
        findViewById<CashItemView>(R.id.activity_cash_item3).setSelectState(false)
        findViewById<CashItemView>(R.id.activity_cash_item4).setSelectState(false)
        findViewById<CashItemView>(R.id.activity_cash_item5).setSelectState(false)
        findViewById<CashItemView>(R.id.activity_cash_item6).setSelectState(false)
    }

    fun handleBack() {
        val config = EarnSdk.entry.getAdConfig(StringDecoder.decode("").toString())
        if (config != null && !EarnSdk.entry.isFeatureEnabled(config.maxMoney) && VisitCounter.shouldShowPrompt(3)) {
            // 显示红包弹窗
            CoinDialogs.showRedPacketDialog(this, object : CoinDialogs.RedPacketListener {
                override fun onOpen() {
                    requestRewardMoney()
                }

                override fun onClose() {
                    finish()
                }
            })
            // 埋点
            EventTracker.reportEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        finish()
    }

    fun requestRewardMoney() {
        EarnSdk.entry.requestAd(StringDecoder.decode(""), object : TaskCallback2 {
            override fun onSuccess(result: TaskResult) {
                // 显示收到余额弹窗
                CoinDialogs.instance.showReceivedDialog(this@TXAct, result.money, false, object : CoinDialogs.ReceiveListener {
                    override fun onReceive() {
                    }
                    override fun onDouble() {
                    }
                    override fun onAdViewReady(layout1: RelativeLayout?, layout2: RelativeLayout?) {
                        val screenWidthDp = DimenUtils.screenWidthDp(this@TXAct)
                        val bubbleX = screenWidthDp - 27 - 19 - 10 - 10
                        showRewardBubble(this@TXAct.source, layout1, layout2, bubbleX)
                    }
                })
                // 埋点
                EventTracker.reportEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                VisitCounter.resetFifthKey()
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
    }

    fun initWay(way: Int) {
        this.showNotice(StringDecoder.decode(""), way)
    }

    fun setBalanceText(userRecord: UserRecord) {
        val text = GroupedNumberFormat.format(userRecord.money) + StringDecoder.decode("")
        this.balanceView.text = text
    }

    fun showTip(s: String) {
        val width = DensityUtils.getScreenWidthDp(this) - 36
        EarnFacade.requestFullScreen(this, width, -1, s, object :
            ActionCallback {
        })
    }

    fun showNotice(s: String, i: Int) {
        EarnFacade.requestReward(this, s, object : RewardCallback {

        })
    }

    fun showRewardBubble(source: String?, layout1: RelativeLayout?, layout2: RelativeLayout?, x: Int) {
        if (source == null) {
            return
        }
        EarnFacade.requestFullScreen(
            this, x,
            -1,
            source,
            object : ActionCallback {

        })
    }

    fun applyStatusBarStyle(activity: Activity, darkText: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 使用新API (Android 5.0+)
            val window = activity.window
            // 确保内容延伸到状态栏下方
            val flags = if (darkText) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            window.decorView.systemUiVisibility = flags
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // 旧版本处理
            val window = activity.window
            val layoutParams = window.attributes
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            window.attributes = layoutParams
        }
    }
    companion object {
        @JvmField
        val EXTRA_KEY = StringDecoder.decode("")
    }
}
