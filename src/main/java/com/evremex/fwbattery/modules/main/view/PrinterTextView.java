package com.evremex.fwbattery.modules.main.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A text view that types its text out one character at a time. */
public class PrinterTextView extends AppCompatTextView {

    private static final long STEP_MS = 60;
    private CharSequence printText = "";
    private int printed;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once the whole text shows; an empty text schedules nothing.
            if (printed < printText.length()) {
                printed++;
                setText(printText.subSequence(0, printed));
                postDelayed(this, STEP_MS);
            }
        }
    };

    public PrinterTextView(Context context) {
        super(context);
    }

    public PrinterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text to type out; shown from the start by the next {@link #startPrint()}. */
    public void setPrintText(String text) {
        // Resets before replacing the text, so a pending step cannot run against the new text with
        // the old count.
        resetPrint();
        printText = text == null ? "" : text;
    }

    /** Types on from where it stopped. */
    public void startPrint() {
        // Removing first stops a second call from running two chains at twice the speed.
        removeCallbacks(step);
        post(step);
    }

    public void stopPrint() {
        removeCallbacks(step);
    }

    /** Stops and clears what was typed. */
    public void resetPrint() {
        stopPrint();
        printed = 0;
        setText("");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending steps are dropped on detach so the chain ends with the view.
        stopPrint();
        super.onDetachedFromWindow();
    }
}
