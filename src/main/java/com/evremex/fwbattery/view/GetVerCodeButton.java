package com.evremex.fwbattery.view;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.quaveza.StringDecoder;
import android.os.CountDownTimer;
import com.quaveza.PreferenceStore;

public class GetVerCodeButton extends AppCompatButton {
    public CountDownTimer countDownTimer;
    public long endTimeMillis;

    public GetVerCodeButton(Context context) {
        this(context, null);
    }

    public GetVerCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetVerCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyAndInitState(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        endTimeMillis = PreferenceStore.getLong(key, 0L);
        long millis = SystemClock.elapsedRealtime();
        final long remainMillis = 120000L - (millis - endTimeMillis);

        if (endTimeMillis != 0L && remainMillis > 0 && remainMillis < 120000L) {
            setEnabled(false);

            startCountDown(remainMillis);
        } else {
            endTimeMillis = 0L;
        }
    }

    public final void startCountDown(long remainMillis) {
        (countDownTimer = new CountDownTimer(remainMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setEnabled(false);
                setText(TextUtils.concat(StringDecoder.decode(""), String.valueOf(millisUntilFinished / 1000), StringDecoder.decode("")));
                setTextColor(Color.parseColor(StringDecoder.decode("")));
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(StringDecoder.decode(""));
                setTextColor(Color.parseColor(StringDecoder.decode("")));
                endTimeMillis = 0L;
                countDownTimer = null;
            }
        }).start();
    }

}
