/*
 * Shows seven day cells in one grid row, built from the signed-day count in ConfigStore2. Tapping
 * any cell calls signToday, which asks ConfigStore2 to sign. On success it rebuilds the row and
 * reports the new count to the SignListener. bindDays runs from the constructor and again after
 * each successful sign, replacing the adapter each time.
 */
package com.obrozo.active.base.draw;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quaveza.ConfigStore2;
import com.quaveza.SignData;

import java.util.ArrayList;
import java.util.List;

/**
 * The seven-day sign-in row of the lucky draw: tapping the row signs in for today, once a day,
 * which earns a draw chance.
 */
public class LuckyDrawPhoneSignView extends FrameLayout {
    private static final int DAYS = 7;

    private final RecyclerView recyclerView;
    private SignListener signListener;

    /** Told when the user has signed in. */
    public interface SignListener {
        /**
         * The default does nothing, so a listener may ignore the count.
         */
        default void onSigned(int signedDays) {
        }
    }

    public LuckyDrawPhoneSignView(Context context) {
        this(context, null);
    }

    public LuckyDrawPhoneSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, DAYS));
        // The parent handles scrolling, since the row only wraps its content height.
        recyclerView.setNestedScrollingEnabled(false);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bindDays();
    }

    public void setSignListener(SignListener signListener) {
        this.signListener = signListener;
    }

    /** Fills the row: days already signed are marked, the rest are to come. */
    public final void bindDays() {
        int signed = ConfigStore2.INSTANCE.getFlag();
        // The place in the current week: with 9 days signed, 9 % 7 = 2 cells are marked.
        int inWeek = signed % DAYS;
        // A multiple of 7 would otherwise mark no cells. When today's sign completed a week, as
        // with 7 or 14 signed today, all seven stay marked for the rest of the day.
        if (inWeek == 0 && signed > 0 && ConfigStore2.INSTANCE.isSignedToday()) {
            inWeek = DAYS;
        }
        List<SignData.SignDay> days = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            SignData.SignDay day = new SignData.SignDay();
            day.setCurrentDay(i + 1);
            // Cells are marked from the left; state 1 is signed and 0 is not yet signed.
            day.setSignState(i < inWeek ? 1 : 0);
            days.add(day);
        }
        PhoneSignAdapter adapter = new PhoneSignAdapter(days);
        // Every cell signs for today, not only today's cell.
        adapter.setOnItemClickListener((a, view, position) -> signToday());
        recyclerView.setAdapter(adapter);
    }

    public final void signToday() {
        // Only a true result rebuilds the row and notifies the listener; the count passed on is
        // read after signing.
        if (ConfigStore2.INSTANCE.sign()) {
            bindDays();
            if (signListener != null) {
                signListener.onSigned(ConfigStore2.INSTANCE.getFlag());
            }
        }
    }
}
