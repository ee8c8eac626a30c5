/*
 * Exercises the mirror area's screens, each reached the way a user would reach it. tile() launches
 * the app, opens the function grid from the battery tab and presses one tile. open() then builds
 * whatever activity a given screen started last and runs its full lifecycle. pick() chains the two
 * to reach a single entry in the list of tests. withText() finds a view by its shown text, which
 * the feng shui and birthday tests use to tap items that have no fixed id. Several tests only
 * check which screen is started, without opening it.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evremex.fwbattery.modules.mirror.CalendarActivity;
import com.evremex.fwbattery.modules.mirror.ChildrenCharacterActivity;
import com.evremex.fwbattery.modules.mirror.EverydayTestResultActivity;
import com.evremex.fwbattery.modules.mirror.EverydayTestStartActivity;
import com.evremex.fwbattery.modules.mirror.HomeFengShuiResultActivity;
import com.evremex.fwbattery.modules.mirror.LookPhotoActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.BirthResultCalculator;
import com.quaveza.DateFormatter;
import com.quaveza.FileNameUtil;
import com.quaveza.RecordLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mirror area's jobs, each from the functions grid of the program's start. */
@RunWith(RobolectricTestRunner.class)
public class MirrorTest {

    @Test
    public void magnifierPhotosShowZoomAndBrighten() throws Exception {
        // Two 40×30 PNGs in the photo directory give the viewer exactly two pages and two
        // thumbnails.
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(FileNameUtil.getPhotoDir(), name))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        LookPhotoActivity photos = (LookPhotoActivity) open(tile(R.id.function_zoom));
        assertEquals(2, photos.viewPager.getAdapter().getCount());
        assertEquals(2, photos.thumbnailList.getChildCount());
        // One zoom tap is expected to take the current photo's scale to 1.2.
        photos.findViewById(R.id.jia_tv).performClick();
        assertEquals(1.2f, photos.photoAdapter.getCurrentView().getScale(), 0.001f);
        // The brighten tap sets the window's own screen brightness to 0.6, not the system setting.
        photos.findViewById(R.id.liang_tv).performClick();
        assertEquals(0.6f, photos.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void almanacTileOpensCalendarWhoseRowsShipWithTheApp() {
        // The calendar tile only has to start CalendarActivity; the activity is never built.
        assertEquals(CalendarActivity.class.getName(), shadowOf(tile(R.id.function_calendar)).getNextStartedActivity().getComponent().getClassName());
        // CalendarActivity.onCreate stops at Color.parseColor of a hidden string and ItemDaoImpl's query is
        // hidden, so the rows are read where RecordLookup puts them.
        Application app = RuntimeEnvironment.getApplication();
        // find() is called only so that the database file is put in place. The
        // IllegalArgumentException its query throws is ignored, since the rows are read directly
        // below.
        try {
            RecordLookup.find(app, "2025-01-29");
        } catch (IllegalArgumentException hiddenQuery) {
        }
        // The database is opened read-only at the app's database path, under the name RecordLookup
        // uses, and the huangli table is looked up by its yy date column.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(RecordLookup.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT animal FROM huangli WHERE yy = ?", new String[]{"2025-01-29"})) {
            // A row must exist for the date, and its animal column must hold the expected value.
            assertTrue(row.moveToFirst());
            assertEquals("蛇", row.getString(0));
        }
    }

    @Test
    public void fengShuiTestShowsTheChosenRoomsAdvice() {
        Activity fengShui = open(pick(R.id.mirror_test_feng_shui));
        // The option is found by the same string resource the result title is compared with, so
        // the two stay in step.
        withText(fengShui.getWindow().getDecorView(), fengShui.getString(R.string.home_feng_shui_t2)).performClick();
        HomeFengShuiResultActivity result = (HomeFengShuiResultActivity) open(fengShui);
        assertEquals(fengShui.getString(R.string.home_feng_shui_t2), result.titleView.getText().toString());
        // The result list for the chosen room holds five advice rows.
        assertEquals(5, result.resultList.getAdapter().getItemCount());
    }

    @Test
    public void dailyTestPassesItsQuestionToTheAnswerPage() {
        EverydayTestStartActivity test = (EverydayTestStartActivity) open(pick(R.id.mirror_test_daily));
        test.findViewById(R.id.img_see_answer).performClick();
        Intent answer = shadowOf(test).getNextStartedActivity();
        assertEquals(EverydayTestResultActivity.class.getName(), answer.getComponent().getClassName());
        // The answer page has to receive the start page's question index as an int extra. The
        // default of -1 makes a missing extra fail, unless the index itself is -1.
        assertEquals(test.questionIndex, answer.getIntExtra("", -1));
    }

    @Test
    public void childCharacterTestReadsThePickedBirthday() {
        ChildrenCharacterActivity child = (ChildrenCharacterActivity) open(pick(R.id.mirror_test_children));
        child.findViewById(R.id.rl_birthday).performClick();
        // Confirming at once keeps the picker's starting date, which the expected value below
        // takes to be today.
        withText(child.getWindow().getDecorView(), child.getString(android.R.string.ok)).performClick();
        Date today = new Date();
        assertEquals(BirthResultCalculator.calculate(DateFormatter.getYear(today), DateFormatter.getMonth(today), DateFormatter.format(today)),
                child.mBirthdayResult);
    }

    /** Taps a tile of the functions grid (MainActivity's battery tab, main_high_function) and returns the grid. */
    private static Activity tile(int id) {
        // Each call launches a fresh main screen, so every test starts from the app's start.
        Activity main = StartExample.launch();
        main.findViewById(R.id.main_high_function).performClick();
        Activity functions = open(main);
        View tile = functions.findViewById(id);
        // The tile is driven by a press and a release, rather than performClick. Looper time runs
        // between the two events, and 300 ms more afterwards, so whatever the release posts has
        // run before the grid's started activity is read.
        long time = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        MainScreens.idle(50);
        tile.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        MainScreens.idle(300);
        return functions;
    }

    /** Opens the test tile's list of tests and picks one. */
    private static Activity pick(int id) {
        // The test tile's page is opened first, and tapping the entry queues its screen on that
        // page, which callers then open.
        Activity tests = open(tile(R.id.function_test));
        tests.findViewById(id).performClick();
        return tests;
    }

    /** Opens the activity the given one started last. */
    private static Activity open(Activity from) {
        // This reads the queue of the given activity's shadow, so only screens started from that
        // activity are seen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(StartExample.classOf(intent), intent).setup().get();
        MainScreens.idle(500);
        return activity;
    }

    /**
     * Searches depth first, in child order, and returns the first TextView whose text matches
     * exactly. It returns null if none does, and callers click the result directly.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // For a view that is not a ViewGroup the loop runs zero times, and the search falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
