package com.evremex.fwbattery.modules.mirror;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import com.evremex.fwbattery.modules.main.view.PrinterTextView;
import com.gdx.fengwo.battery.R;
import com.elvevio.common.base.BaseActivity;
import com.google.gson.Gson;
import com.necer.calendar.Miui10Calendar;
import com.quaveza.StringDecoder;
import com.quaveza.CalendarPicker;
import com.quaveza.EarnFacade;
import com.quaveza.CalendarResponse;
import com.quaveza.AdConfig;
import com.quaveza.AdRegistry;
import com.quaveza.MarkedDayPainter;
import com.quaveza.DayMarkLoader;
import com.quaveza.RecordLookup;
import com.quaveza.ActionCallback;
import com.quaveza.GoldCoinDialog;
import com.quaveza.DateUtils;
import com.quaveza.LunarInfo;
import com.quaveza.StatusBarStyler;
import com.quaveza.DensityUtils;
import com.quaveza.CalendarPickerBuilder;
import com.quaveza.LunarConverter;
import com.quaveza.PreferenceStore;
import com.quaveza.ChannelConfig;
import com.quaveza.DayMarkData;
import com.quaveza.RewardRecord;
import com.quaveza.EventTracker;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class CalendarActivity extends BaseActivity implements Callback {

    public Miui10Calendar calendarView;
    public LinearLayout calendarTitle_ln;
    public TextView title_tv;
    public ImageView back_img;
    public ImageView status_img;
    public TextView year_tv;
    public TextView dimdd_tv;
    public TextView lunar_tv;

    public PrinterTextView oldtext_tv;
    public TextView wxinfo_tv;
    public TextView csinfo_tv;
    public TextView pzinfo_tv;
    public TextView yiinfo_tv;
    public TextView jiinfo_tv;
    public TextView jsinfo_tv;
    public TextView xsinfo_tv;

    public CalendarPickerBuilder pvTime;
    public CalendarPicker pvTimeLunar;

    public Handler handler = new Handler();
    public RelativeLayout adView;
    public String mdate;
    public static boolean IS_LUNAR = false;
    public static final String TAG = StringDecoder.decode("");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newmiulayout);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode("")))) {
            if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
                AdRegistry.register(AdConfig.AdSlotIds.CALENDAR_LAUNCH);
            }
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        }
        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        StatusBarStyler statusBar = StatusBarStyler.with(this);
        statusBar.setFitsSystemWindows(true);
        statusBar.setStatusBarColor(R.color.calendarColor);
        statusBar.apply();
        initView();
        initCalendar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
            setActionBar((Toolbar) findViewById(R.id.toolbar));
        }
        initEvent();
        loadPickerView();
        recordDailyVisit();
    }

    public final void initCalendar() {
        calendarView.toToday();
        calendarView.setMonthStretchEnable(true);
        MarkedDayPainter painter= (MarkedDayPainter) calendarView.getCalendarPainter();
        DayMarkData info=DayMarkLoader.load(this);
        if (info == null) return;
        List<String>positiveList=new ArrayList<>();
        List<String>negativeList=new ArrayList<>();
        for (DayMarkData.Entry p : info.getEntries()) {
            if (p.isPositive()) {
               positiveList.add(p.getDate());
            }else{
                negativeList.add(p.getDate());
            }
        }
        painter.setMarkedDays(positiveList,negativeList);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        Log.d(TAG, StringDecoder.decode("") + e.getMessage());
        sendUiMessage(1, e.getMessage());
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        try {
            if (response.code() == 200) {
                Gson gson = new Gson();
                CalendarResponse calendarmsg = gson.fromJson(response.body().string(), CalendarResponse.class);
                if (calendarmsg == null)
                    return;
                if (calendarmsg.getCode() == 0) {
                    sendUiMessage(0, calendarmsg);
                } else {
                    sendUiMessage(1, calendarmsg.getMessage());
                }
            } else {
                sendUiMessage(1, response.message());
            }
        } catch (Exception e) {
            sendUiMessage(1, e.getMessage());
        }
    }

    public final void recordDailyVisit() {
        if (GoldCoinDialog.shouldShow()) {
            return;
        }
        String currentChannelID = ChannelConfig.getChannel(ChannelConfig.defaultKey);
        String CHANNEL_ID = StringDecoder.decode("");
        String recordChannelID = PreferenceStore.getString(CHANNEL_ID, null);
        if (TextUtils.isEmpty(recordChannelID)) {
            PreferenceStore.putString(CHANNEL_ID, currentChannelID);
            recordChannelID = currentChannelID;
        }
        int nowDailyVisitCount = PreferenceStore.getInt(StringDecoder.decode(""), 0);
        int channelDailyVisitCount = PreferenceStore.getInt(StringDecoder.decode(""), 0);
        if (currentChannelID.equals(recordChannelID)) {
            if (nowDailyVisitCount > channelDailyVisitCount) {
                PreferenceStore.putInt(StringDecoder.decode(""), channelDailyVisitCount + 1);
            }
        } else {
            PreferenceStore.putString(CHANNEL_ID, currentChannelID);
            PreferenceStore.putInt(StringDecoder.decode(""), 1);
        }
    }

    public final void initView() {
        calendarView = findViewById(R.id.miui10Calendar);
        calendarTitle_ln = findViewById(R.id.calendarTitle_ln);
        title_tv = findViewById(R.id.title_tv);
        back_img = findViewById(R.id.back_img);
        status_img = findViewById(R.id.status_img);
        year_tv = findViewById(R.id.year_tv);
        lunar_tv = findViewById(R.id.lunar_tv);
        dimdd_tv = findViewById(R.id.dimdd_tv);

        oldtext_tv = findViewById(R.id.oldtext_tv);
        wxinfo_tv = findViewById(R.id.wxinfo_tv);
        csinfo_tv = findViewById(R.id.csinfo_tv);
        pzinfo_tv = findViewById(R.id.pzinfo_tv);
        yiinfo_tv = findViewById(R.id.yiinfo_tv);
        jiinfo_tv = findViewById(R.id.jiinfo_tv);
        jsinfo_tv = findViewById(R.id.jsinfo_tv);
        xsinfo_tv = findViewById(R.id.xsinfo_tv);
        adView = findViewById(R.id.adView);
        loadAd(adView, AdConfig.AdSlotIds.CALENDAR_BANNER);
    }

    public final void initEvent() {
        calendarView.setOnCalendarChangedListener((baseCalendarDate, year, month, localDate) -> {
            Log.d(TAG, StringDecoder.decode("") + String.valueOf(localDate));
            if (localDate != null) {
                LunarInfo lunarDate = LunarConverter.convert(localDate).lunar;
                String getData = localDate.toString(StringDecoder.decode(""));
                String getValueWeek = localDate.toString(StringDecoder.decode(""));
                String getValueYear = localDate.toString(StringDecoder.decode(""));
                title_tv.setText(getValueWeek);
                year_tv.setText(getValueYear);
                lunar_tv.setText(lunarDate.monthName + lunarDate.dayName);
                dimdd_tv.setText(daysBetween(getData));
                mdate = DateUtils.getDayName(getData) + " " + DateUtils.getWeekName(localDate.toDate());
                oldtext_tv.setText(mdate);
                RewardRecord record = RecordLookup.find(this, localDate.toString(StringDecoder.decode("")));
                if (record != null)
                    sendUiMessage(2, record);
                else {
                    sendUiMessage(3, null);
                }
                Log.d(TAG, StringDecoder.decode("") + localDate.toString(StringDecoder.decode("")));
                Log.d(TAG, StringDecoder.decode("") + lunarDate.yearName + lunarDate.zodiacName + StringDecoder.decode("") + lunarDate.monthName + lunarDate.dayName);
            }
        });
        //日历点击事件
        calendarTitle_ln.setOnClickListener(view -> {
            if (!pvTimeLunar.isShowing()) {
                status_img.setImageResource(R.drawable.up);
                pvTimeLunar.show();
            }
        });
        back_img.setOnClickListener(view -> finish());
    }

    public final void loadPickerView() {
        //时间选择器
        pvTime = new CalendarPickerBuilder(this,
                (date, v) -> calendarView.jumpDate(formatDate(date)));
        pvTime.setLayoutRes(R.layout.mypickerview_custom_lunar, view -> {
            TextView timeshow_tv = view.findViewById(R.id.timeshow_tv);
            TextView week_tv = view.findViewById(R.id.week_tv);
            TextView changelauar_tv = view.findViewById(R.id.changelauar_tv);
            //阳历和阴历切换
            TextView cancel_tv = view.findViewById(R.id.cancel_tv);
            TextView confirm_tv = view.findViewById(R.id.confirm_tv);
            pvTime.setOnDateChangedListener(date -> {
                week_tv.setText(DateUtils.getWeekName(date));
                timeshow_tv.setText(formatDate(date));
            });
            cancel_tv.setOnClickListener(view13 -> pvTimeLunar.dismiss());

            confirm_tv.setOnClickListener(view1 -> {
                pvTimeLunar.returnData();
                pvTimeLunar.dismiss();
            });

            changelauar_tv.setOnClickListener(v -> {
                if (IS_LUNAR) {
                    IS_LUNAR = false;
                    pvTimeLunar.setLunarCalendar(false);
                } else {
                    IS_LUNAR = true;
                    pvTimeLunar.setLunarCalendar(true);
                }
            });
        });
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        pvTime.setType(type);
        pvTime.setDialog(false);
        pvTime.setBgColor(Color.parseColor(StringDecoder.decode("")));
        pvTime.setOutSideCancelable(true);
        pvTimeLunar = pvTime.build();
        pvTimeLunar.setOnDismissListener(o -> status_img.setImageResource(R.drawable.down));
    }

    public final void loadAd(RelativeLayout view, String slotId) {
        EarnFacade.loadBanner(
                this,
                DensityUtils.pxToDp(this, DensityUtils.getScreenWidth(this)) - 30,
                -1,
                slotId,
                new ActionCallback() {

                }
        );
    }

    public final String daysBetween(String smdate) {
        String format = StringDecoder.decode("");
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String smdateToday = sdf.format(new Date(System.currentTimeMillis()));
        long time1 = 0;
        long time2 = 0;
        try {
            time1 = sdf.parse(smdateToday).getTime();
            time2 = sdf.parse(smdate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dateLineNum = 0;
        if (time1 != time2) {
            long betweenDays = (time1 - time2) >= 0 ? (time1 - time2) / (1000 * 3600 * 24) : (time2 - time1) / (1000 * 3600 * 24);
            dateLineNum = (int) betweenDays;
        }
        if (dateLineNum == 0) {
            return StringDecoder.decode("");

        } else {
            if (time1 > time2) return dateLineNum + StringDecoder.decode("");
            else return dateLineNum + StringDecoder.decode("");
        }
    }

    public final String formatDate(Date date) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        return format.format(date);
    }


    public final void sendUiMessage(int mtag, Object obj) {
        Message message = uiHandler.obtainMessage();
        message.obj = obj;
        message.what = mtag;
        uiHandler.sendMessage(message);
    }

    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    CalendarResponse respone = (CalendarResponse) msg.obj;
                    respone.getData().getResult();
                    break;
                case 1:
                    Toast.makeText(CalendarActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    RewardRecord record = (RewardRecord) msg.obj;
                    String oldText = record.value15 + StringDecoder.decode("") + record.value18
                            + StringDecoder.decode("") + record.value22 + StringDecoder.decode("")
                            + mdate;
                    oldtext_tv.resetPrint();
                    oldtext_tv.setPrintText(oldText);
                    oldtext_tv.startPrint();
                    wxinfo_tv.setText(record.value12 + " " + record.value06 + " " + record.value02);
                    csinfo_tv.setText(record.value14);
                    pzinfo_tv.setText(record.value08);
                    yiinfo_tv.setText(record.value03);
                    jiinfo_tv.setText(record.value16);
                    jsinfo_tv.setText(record.value23);
                    xsinfo_tv.setText(record.value10);
                    break;
                case 3:
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    break;
                default:
                    break;
            }
        }
    };
}
