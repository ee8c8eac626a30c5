package com.evremex.fwbattery.modules.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.quaveza.Logger5;
import com.quaveza.StringDecoder;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.gdx.fengwo.battery.R;

public class LAppWidgets extends AppWidgetProvider{
    public static final String widgetTag = StringDecoder.decode("");

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Logger5.log(widgetTag, StringDecoder.decode(""));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Logger5.log(widgetTag, StringDecoder.decode(""));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Logger5.log(widgetTag, StringDecoder.decode(""));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Logger5.log(widgetTag, StringDecoder.decode(""));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Logger5.log(widgetTag, StringDecoder.decode(""));
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        Logger5.log(widgetTag, StringDecoder.decode(""));

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        Logger5.log(widgetTag, StringDecoder.decode(""));
        Intent i = new Intent(context, MainActivity.class);

        i.putExtra(StringDecoder.decode(""), 4097);
        PendingIntent pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.activity_widget_booster);

        rv.setOnClickPendingIntent(R.id.iv_launcher, pi);


        ComponentName componentName = new ComponentName(context, LAppWidgets.class);
        AppWidgetManager appWidgetManager1 = AppWidgetManager.getInstance(context);
        appWidgetManager1.updateAppWidget(componentName, rv);
    }

}
