package com.quaveza;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class InstalledAppRanker {
	public static final String logTag = StringDecoder.resolve("");
	public RecordStore usageStats;
	public Context context;

	public interface ScoreCallback {

		void onScoresReady(List<AppUsageRecord> scores);
	}

	public InstalledAppRanker(Context context) {
		new Handler(Looper.getMainLooper());
		this.context = context;
		usageStats = new RecordStore(context);
	}

	public void loadRanking(int mode, ScoreCallback callback) {

		Logger5.debug(logTag, StringDecoder.resolve("") + mode + StringDecoder.resolve(""));

		List<PackageInfo> pList = new ArrayList<>();
		PackageManager packageManager = context.getPackageManager();
		try {
			pList = packageManager.getInstalledPackages(0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		List<String> rAppList = new ArrayList<>();
		for (PackageInfo pi : pList) {
			rAppList.add(pi.packageName);
		}
		final List<String> finalResult = rAppList;

		// mode 0 covers today, mode 1 today and yesterday, mode 2 the last three days
		Runnable readTask = null;
		switch (mode) {
		case 0:
			readTask = new Runnable() {

				@Override
				public void run() {

					callback.onScoresReady(rankByUsage(finalResult));
				}
			};
			break;

		case 1:
			readTask = new Runnable() {

				@Override
				public void run() {

					callback.onScoresReady(rankByRecentUse(finalResult));
				}
			};
			break;

		case 2:
			readTask = new Runnable() {

				@Override
				public void run() {

					callback.onScoresReady(rankByFullUse(finalResult));
				}
			};
			break;

		default:
			break;
		}

		if (readTask != null) {
			Scheduler.execute(readTask, SchedulerProvider.computation());
		}
	}


	public final List<AppUsageRecord> rankByUsage(List<String> packages) {
		List<AppUsageRecord> scores = new ArrayList<>();
		double totalScore = 0d;

		String yyyyMMdd = DateKeys.today();

		for (CacheRecord2 record : usageStats.queryRecords(yyyyMMdd, packages)) {

			int count = record.getCount();

			int duration = record.getDuration();
			double rawScore = 1.0 * count;

			scores.add(new AppUsageRecord(context, record.getPackageName(), count, duration, 0D));

			totalScore += rawScore;
		}

		for (AppUsageRecord r : scores) {
			r.setWeight(r.getScore() / totalScore);
		}

		sortByScoreDesc(scores);
		Logger5.debug(logTag, StringDecoder.resolve("") + scores.size());
		return scores;
	}

	public final List<AppUsageRecord> rankByRecentUse(List<String> packages) {
		List<AppUsageRecord> scores = new ArrayList<>();
		double totalScore = 0d;

		String yyyyMMdd = DateKeys.today();
		String yesterday = DateKeys.yesterday();

		for (String pkg : packages) {
			CacheRecord2 drec = usageStats.queryRecord(yyyyMMdd, pkg);

			CacheRecord2 yrec = usageStats.queryRecord(yesterday, pkg);

			if (null == drec && null == yrec) {
				continue;
			}

			int dCount = null == drec ? 0 : drec.getCount();
			int yCount = null == yrec ? 0 : yrec.getCount();
			int count = dCount + yCount;

			int dDuration = null == drec ? 0 : drec.getDuration();
			int yDuration = null == yrec ? 0 : yrec.getDuration();
			int duration = dDuration + yDuration;

			double rawScore = 1.0 * count;

			scores.add(new AppUsageRecord(context, pkg, count, duration, 0));

			totalScore += rawScore;
		}

		for (AppUsageRecord r : scores) {
			r.setWeight(r.getScore() / totalScore);
		}

		sortByScoreDesc(scores);
		return scores;
	}

	public final List<AppUsageRecord> rankByFullUse(List<String> packages) {
		List<AppUsageRecord> scores = new ArrayList<>();
		double totalScore = 0;

		String yyyyMMdd = DateKeys.today();
		String yesterday = DateKeys.yesterday();
		String dayBeforeYesterday = DateKeys.dayBeforeYesterday();

		for (String pkg : packages) {
			CacheRecord2 drec = usageStats.queryRecord(yyyyMMdd, pkg);

			CacheRecord2 yrec = usageStats.queryRecord(yesterday, pkg);

			CacheRecord2 dyrec = usageStats.queryRecord(dayBeforeYesterday, pkg);

			if (null == drec && null == yrec && null == dyrec) {
				continue;
			}

			int dCount = null == drec ? 0 : drec.getCount();
			int yCount = null == yrec ? 0 : yrec.getCount();
			int dyCount = null == dyrec ? 0 : dyrec.getCount();
			int count = dCount + yCount + dyCount;

			int dDuration = null == drec ? 0 : drec.getDuration();
			int yDuration = null == yrec ? 0 : yrec.getDuration();
			int dyDuration = null == dyrec ? 0 : dyrec.getDuration();
			int duration = dDuration + yDuration + dyDuration;

			double rawScore = 1.0 * count;

			scores.add(new AppUsageRecord(context, pkg, count, duration, 0));

			totalScore += rawScore;
		}

		for (AppUsageRecord r : scores) {
			r.setWeight(r.getScore() / totalScore);
		}

		sortByScoreDesc(scores);
		return scores;
	}

	public static void sortByScoreDesc(List<AppUsageRecord> scores) {
		Collections.sort(scores, new Comparator<AppUsageRecord>() {
			@Override
			public int compare(AppUsageRecord itemA, AppUsageRecord itemB) {
				double x = itemA.getWeight() - itemB.getWeight();
				if (x < 0) {
					return 1;
				} else if (x > 0) {
					return -1;
				}
				return 0;
			}
		});
	}
}
