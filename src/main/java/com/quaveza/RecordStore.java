package com.quaveza;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The apps' use per day (yyyyMMdd), read from the system's usage events: how many times each app
 * came to the foreground and for how many seconds. Empty without the usage access permission.
 */
public class RecordStore {

    public final Context context;
    /**
     * One map per day string. A day already read is not read from the system again, even when it
     * is today.
     */
    private final Map<String, Map<String, CacheRecord2>> days = new HashMap<>();

    public RecordStore(Context context) {
        this.context = context;
    }

    /** The records of the given apps that were used on the day. */
    public List<CacheRecord2> queryRecords(String day, List<String> packages) {
        Map<String, CacheRecord2> records = readDay(day);
        List<CacheRecord2> result = new ArrayList<>();
        for (String pkg : packages) {
            if (records.containsKey(pkg)) {
                result.add(records.get(pkg));
            }
        }
        return result;
    }

    /** The app's record of the day, or null when it was not used. */
    public CacheRecord2 queryRecord(String day, String packageName) {
        return readDay(day).get(packageName);
    }

    private Map<String, CacheRecord2> readDay(String day) {
        Map<String, CacheRecord2> records = days.get(day);
        if (records != null) {
            return records;
        }
        records = new HashMap<>();
        // Cached before reading, so a day that fails to parse or has no service stays empty on
        // later calls too.
        days.put(day, records);
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        Calendar start = Calendar.getInstance();
        try {
            // Local midnight of the day, in the default time zone. The window runs from it to the
            // next midnight.
            start.setTime(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(day));
        } catch (ParseException e) {
            return records;
        }
        long begin = start.getTimeInMillis();
        // Adding to DAY_OF_YEAR rolls over into the next month or year.
        start.add(Calendar.DAY_OF_YEAR, 1);
        if (manager == null) {
            return records;
        }
        UsageEvents events = manager.queryEvents(begin, start.getTimeInMillis());
        Map<String, Long> since = new HashMap<>();
        // One Event object is refilled for every read.
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.getNextEvent(event)) {
            String pkg = event.getPackageName();
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                CacheRecord2 record = records.get(pkg);
                if (record == null) {
                    record = new CacheRecord2(pkg);
                    records.put(pkg, record);
                }
                record.count++;
                // A second foreground before a background restarts the timing from the later
                // event.
                since.put(pkg, event.getTimeStamp());
            } else if (event.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND && since.containsKey(pkg)) {
                // Milliseconds become whole seconds, truncated: 1999 ms adds 1.
                records.get(pkg).duration += (int) ((event.getTimeStamp() - since.remove(pkg)) / 1000);
            }
        }
        return records;
    }
}
