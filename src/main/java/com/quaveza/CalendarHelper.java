/*
 * Adds a calendar event with a single alert reminder through the CalendarContract provider, using
 * two inserts: first the event, then a reminder row keyed by the new event's id. The target
 * calendar is whichever row the Calendars query returns first.
 */
package com.quaveza;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/** Writes reminders into the phone's calendar. */
public class CalendarHelper {

    /**
     * Adds an event to the first calendar of the phone, with an alert the given minutes before it
     * starts. Returns false when there is no calendar or the calendar permission is missing.
     */
    public static boolean addEvent(Context context, String title, String description, Long start, Long end, int reminderMinutes) {
        ContentResolver resolver = context.getContentResolver();
        try {
            long calendarId;
            // With no selection and no sort order, the chosen calendar is simply the first row the
            // provider returns.
            Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null);
            if (cursor == null) {
                return false;
            }
            try {
                if (!cursor.moveToFirst()) {
                    return false;
                }
                calendarId = cursor.getLong(0);
            } finally {
                // The cursor is closed on both the empty path and the found path before any insert
                // runs.
                cursor.close();
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);
            // HAS_ALARM marks the event as having reminders; the reminder row itself is added
            // below.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider needs an event time zone, and the device default is used; start and end
            // are stored as the millis given.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The inserted event's URI ends in its row id, e.g. a URI ending in /events/42 gives
            // EVENT_ID 42.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If this insert fails, the event stays in the calendar but the method still returns
            // false.
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException e) {
            return false;
        }
    }
}
