package com.quaveza;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;

public class CrashAndStatsInit {

    public static void initCrashReport(Application app) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
        strategy.setAppChannel(ChannelParser.getChannel());
        strategy.setUploadProcess(app.getPackageName().equals(ProcessUtils.Companion.getProcessName(app)));
        CrashReport.initCrashReport(app, StringDecoder.decode(""), false, strategy);
    }

    public static void initAnalytics(Application app) {
        TCAgent.LOG_ON = Logger3.isEnabled();
        TCAgent.init(app, StringDecoder.decode(""), ChannelParser.getChannel());
    }
}
