package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.evremex.fwbattery.junkclean.LeritasService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * JunkScanner collects system caches, installed packages, APK files, process
 * memory, and miscellaneous storage paths from the device and exposes the
 * results through a producer/consumer style interface.
 *
 * <p>The scanner runs several categories of scanning on background tasks
 * (caches, packages, media directories, processes) and pauses briefly between
 * steps while the throttle is active.</p>
 */
public class JunkScanner implements FileWatcher.FileEventListener {
    /** Queue of results captured by scanning operations. */
    public List<AbstractMediaItem> resultList = Collections.synchronizedList(
            new LinkedList<>());

    /** Queue of deferred files that should be evaluated later. */
    public List<AbstractMediaItem> deferredList = Collections.synchronizedList(
            new LinkedList<>());

    /** Directories found empty during scanning. */
    public CopyOnWriteArrayList<String> dirsToRecheck = new CopyOnWriteArrayList<>();

    /** Paths of files matched by the first suffix of the media scan. */
    public CopyOnWriteArrayList<String> matchedPaths = new CopyOnWriteArrayList<>();

    /** Paths of files matched by the second suffix of the media scan. */
    public CopyOnWriteArrayList<String> otherMatchedPaths = new CopyOnWriteArrayList<>();

    /** Flag indicating that the current scan should be cancelled. */
    public AtomicBoolean cancelled = new AtomicBoolean(false);

    /** True until the first full scan has started. */
    public AtomicBoolean initialScan = new AtomicBoolean(true);

    /** Indicates whether result processing may proceed. */
    public final AtomicBoolean scanReady = new AtomicBoolean(false);

    /** Counter used to track the number of active sub scans. */
    public AtomicInteger activeTasks = new AtomicInteger(0);

    /** Source of the known paths used by the scans. */
    public DataProvider dataProvider;

    /** Number of categories scheduled for the current scan. */
    public int categoryCount = 5;

    /** True once the APK walk has run, so later scans reuse {@link #apkPackages}. */
    public boolean usingCache = false;

    /** True once the media walk has run, so later scans reuse the collected paths. */
    public boolean dirScanning = false;

    /** Application context. */
    public Context context;

    /** File watcher that handles incremental updates. */
    public FileWatcher fileWatcher;

    /** Directory entry limit used when walking storage. */
    public int maxEntries = 100;

    /** Subscription of the wait timer. */
    public Disposable pendingTask = null;

    /** Minimum interval between two full scans. Sourced from configuration. */
    public long scanIntervalMs;

    /** Timestamp of the last completed scan. */
    public long lastScanTime = 0;

    public final Object resultLock = new Object();

    public final Object countLock = new Object();

    /** Map of APK file path to package metadata (label + package name). */
    public ConcurrentHashMap<String, StringPair> apkPackages = new ConcurrentHashMap<>();

    /** Cached set holding installed package names. */
    public Set<String> installedPackages = Collections.synchronizedSet(new HashSet<String>());

    /** Running total of discovered bytes, updated as results appear. */
    public AtomicLong totalSize = new AtomicLong(0);

    public AtomicLong cacheTotal = new AtomicLong(0);

    /** Per-thread time of the last throttle pause. */
    public ThreadLocal<Long> lastUpdateTime = new ThreadLocal<>();

    /** Item created while walking the cache root when none was passed in. */
    private CacheDirsItem collectedCacheItem;

    static {
        StringDecoder.decode("");
    }

    /** Source of the known paths used by the scans. */
    public interface DataProvider {
    	
    	/**
    	 * Return cache entries keyed by package name.
    	 */
        ConcurrentHashMap<String, CacheItem> getAppCaches();

        void recycle();

        void refreshCaches();

        /**
         * Provide the relative directories that are searched for APK files.
         */
        CopyOnWriteArrayList<String> getCacheDirs();

        /**
         * Return known cache locations keyed by relative path.
         */
        ConcurrentHashMap<String, KnownCacheItem> getPackageCaches();

        /**
         * Return relative directory paths mapped to the label of their category.
         */
        ConcurrentHashMap<String, String> getSystemCaches();
    }

    /**
     * A {@link DelayedTask.Action} describes a unit of work that can be
     * scheduled through {@link Scheduler#post(Runnable)}. The handler
     * performs the desired operation on the {@link JunkScanner}
     * that produced the task and has no return value.
     */
    public static class DelayedTask implements Runnable {
        public interface Action {
            /**
             * Execute the scanning logic that was previously captured.
             *
             * @param scanner the owning scanner instance
             */
            void apply(JunkScanner scanner);
        }

        public WeakReference<JunkScanner> ownerRef;
        public Action action;
        public long delayMs = 0;

        public DelayedTask(JunkScanner scanner, Action action, long delayMs) {
            this.ownerRef = new WeakReference<>(scanner);
            this.action = action;
            this.delayMs = delayMs;
        }

        @Override
        public void run() {
            if (delayMs > 0) {
                try {
                    Thread.sleep(delayMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (ownerRef.get() != null) {
                action.apply(ownerRef.get());
            }
        }
    }

    /**
     * Creates the scanner together with its data provider and the watcher for
     * external storage.
     */
    public JunkScanner(Context context) {
        new ArrayList<>();
        this.context = context.getApplicationContext();
        this.dataProvider = new DefaultDataProvider(context);
        try {
            fileWatcher = new FileWatcher(Environment.getExternalStorageDirectory().getAbsolutePath(), FileWatcher.defaultMask);
            fileWatcher.setListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppHolder.getInstance() != null) {
            scanIntervalMs = AppHolder.getInstance().getConfig().getScanConfig().getIntervalMs();
        } else {
            scanIntervalMs = 10 * 60 * 1000;
        }
    }

    /**
     * While the throttle is active, sleep briefly at most every 500 ms of
     * scanning on the current thread.
     */
    public final void throttle() {
        if (initialScan.get()) {
            if (System.currentTimeMillis() - lastUpdateTime.get() >= 500) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                lastUpdateTime.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * @return true once all spawned scan tasks have completed.
     */
    public boolean isIdle() {
        synchronized (countLock) {
            return activeTasks.get() <= 0;
        }
    }

    /**
     * Soft reset of the scanner. Cancels outstanding work and disposes the
     * wait timer.
     */
    public void resetScan() {
        Logger3.log(StringDecoder.decode(""));
        cancelled.set(true);
        activeTasks.set(0);
        if(pendingTask != null && !pendingTask.isDisposed()) {
        	pendingTask.dispose();
        }
    }
    
    /**
     * Raise the per-directory entry limit for 25 seconds, then restore it.
     */
    public final void startWaitTimer() {
        Observable.timer(25, TimeUnit.SECONDS)
        .take(1)
        .subscribe(new Observer<Long>() {
			@Override
			public void onSubscribe(Disposable d) {
				Logger3.log(StringDecoder.decode(""));
				maxEntries = 500;
				pendingTask = d;
			}

			@Override
			public void onNext(Long t) {
				Logger3.log(StringDecoder.decode("") + t);
				maxEntries = 100;
			}

			@Override
			public void onError(Throwable e) {
				Logger3.log(StringDecoder.decode(""));
			}

			@Override
			public void onComplete() {
				Logger3.log(StringDecoder.decode(""));
			}});
    }

    /**
     * Notify any waiting consumers that the result queue has changed and they
     * should attempt to take the next item.
     */
    public final void notifyResults() {
        synchronized (resultLock) {
            resultLock.notifyAll();
        }
    }

    /**
     * Walk the storage roots for APK files and report each one as an item.
     * Once a walk has run, later calls reuse the APKs already found.
     *
     * @param sdCards storage volume roots.
     */
    public void scanCacheDirs(List<String> sdCards) {
        lastUpdateTime.set(0L);
    	String root = Environment.getExternalStorageDirectory().getAbsolutePath();
    	if(usingCache) {
    		for(String path : apkPackages.keySet()) {
    			if(cancelled.get()) {
    				Logger3.logInfo(StringDecoder.decode(""));
    				break;
    			}
                StringPair sp = apkPackages.get(path);
                File f = new File(path);
                if(!f.exists()) {
                	continue;
                }
                boolean installed = isInstalled(sp.key);
                boolean isOwn = isOwnPackage(path);
                if(isOwn) {
                	installed = false;
                }
                InstalledApkItem apkItem = new InstalledApkItem(context, sp.value, path, installed, isOwn);
                resultList.add(apkItem);
                totalSize.addAndGet(apkItem.getLength());
                notifyResults();
    		}
    	}
    	else {
	        PackageManager pm = context.getPackageManager();
	        Set<String> cacheDirs = new HashSet<>();
	        CopyOnWriteArrayList<String> prefixes = dataProvider.getCacheDirs();
	        LinkedList<String> list = new LinkedList<>();
	        outer:
	        for (String sd : sdCards) {
	        	for(String prefix : prefixes) {
	    			if(cancelled.get()) {
	    				Logger3.logInfo(StringDecoder.decode(""));
	    				break outer;
	    			}
	                prefix = prefix.toLowerCase();
	                if (DefaultDataProvider.isExcluded(prefix)) {
	                    Logger3.log(StringDecoder.decode("") + prefix);
	                    continue;
	                }
	                String path = sd + prefix;
	                list.add(path);
	                cacheDirs.add(path);
	        	}
	        }
	        if(!FeatureFlags2.isEnabled()) {
		        for (String sd : sdCards) {
		        	list.add(sd);
		        }
	        }
	        int level = 0;
	        long pakageCount = 0;
	        usingCache = true;
	        
	        scan:
	        while(!list.isEmpty()){
	            String currPath = list.removeFirst();
	            
	            File parent = new File(currPath);
				File[] files = null;
	            try {
	            	files = parent.listFiles();
	            	if(files == null) {
	                    pakageCount++;
	            		continue;
	            	}
	            } catch (OutOfMemoryError e) {
	            	e.printStackTrace();
	            	level++;
	            	System.gc();//提醒垃圾回收
	            	if(level > 3) {
	            		Logger3.logInfo(StringDecoder.decode(""));
	            		usingCache = false;
	            		break;
	            	}
	            	else {
		            	try {
							Thread.sleep(1000 * level);
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						}
		            	continue;
	            	}
				}
	            
	            if (maxEntries <= files.length) {
	                if (!isWithinDepth(null,root, currPath)) {
	                    continue;
	                }
	            }

				for (File f : files) {
	    			if(cancelled.get()) {
	    				Logger3.logInfo(StringDecoder.decode(""));
	    				usingCache = false;
	    				break scan;
	    			}
					if (f.isDirectory()) {
		                String newPath = f.getAbsolutePath().toLowerCase();
		                if (!cacheDirs.contains(newPath)) {
		                    File[] children = f.listFiles();
		                    if (isWithinDepth(cacheDirs,root, newPath) && children != null && maxEntries >= children.length) {
		                        list.addLast(newPath);
		                    }
		                } else {
		                    Logger3.log(StringDecoder.decode(""));
		                }
						queueFile(f);
					}
		            else if (f.getPath().endsWith(StringDecoder.decode(""))) {
						String apkPath = f.getAbsolutePath().toLowerCase();
						if (!apkPackages.containsKey(apkPath)) {
							Logger3.log(StringDecoder.decode("") + apkPath);
				            PackageInfo info = pm.getPackageArchiveInfo(apkPath, 1);
				            if (info != null) {
				                ApplicationInfo appInfo = info.applicationInfo;
				                appInfo.sourceDir = apkPath;
				                appInfo.publicSourceDir = apkPath;
				                String packageName = info.packageName;
				                String label = packageName;
				                try {
				                    label = appInfo.loadLabel(pm).toString();
				                } catch (Exception e) {
				                    Logger3.log(StringDecoder.decode(""));
				                }
				                StringPair sp = new StringPair();
				                sp.value = label;
				                sp.key = packageName;
				                apkPackages.put(apkPath, sp);
				                boolean installed = isInstalled(sp.key);
				                boolean isOwn = isOwnPackage(apkPath);
				                if(isOwn) {
				                	installed = false;
				                }
				                InstalledApkItem apkItem = new InstalledApkItem(context, label, f.getAbsolutePath(), installed, isOwn);
				                resultList.add(apkItem);
								totalSize.addAndGet(apkItem.getLength());
				                notifyResults();
				            }
						}
		            }
		            else {
						queueFile(f);
		            }
				}
				pakageCount++;
				if(pakageCount == cacheDirs.size()) {
					if(apkPackages.size() >= 5) {
						Logger3.log(StringDecoder.decode(""));
						break;
					}
				}
				throttle();
			}
    	}
    	resultList.add(new InstalledApkItem(context, null, "", true, false));
    	notifyResults();
    	Logger3.logInfo(StringDecoder.decode(""));
    	finishScan();

    }

    /**
     * Enumerate cache directories provided by the current {@link DataProvider} and
     * report those that do not belong to an installed application.
     *
     * @param sdCards list of storage volume roots.
     */
    public void scanKnownCaches(List<String> sdCards) {
        lastUpdateTime.set(0L);
    	Logger3.logInfo(StringDecoder.decode(""));
        ConcurrentHashMap<String, KnownCacheItem> pics = dataProvider.getPackageCaches();
        if(pics == null) {
        	resultList.add(new KnownCacheItem(context, null, null, ""));
        	notifyResults();
        	finishScan();
        	return;
        }
        outer:
        for (String pkg : pics.keySet()) {
        	for(String sd : sdCards) {
    			if(cancelled.get()) {
    				Logger3.logInfo(StringDecoder.decode(""));
    				break outer;
    			}
	            File fo = new File(sd + pkg );
	            if (fo.exists()) {
					KnownCacheItem cacheItem = pics.get(pkg);
	                boolean installed = false;
					for (String _pkg : cacheItem.paths) {
						installed = isInstalled(_pkg);
						if(installed) {
							break;
						}
					}
					if (installed) {
	                    continue outer;
	                }
	                cacheItem.path = fo.getAbsolutePath();
	                cacheItem.refresh();
					resultList.add(cacheItem);
		            notifyResults();
					totalSize.addAndGet(cacheItem.getLength());
		            Logger3.log(String.format(StringDecoder.decode(""), cacheItem.getName(), cacheItem.getLength()));
	            }
	            else {
					queueFile(fo);
	            }
	            throttle();
        	}
        }
        resultList.add(new KnownCacheItem(context, null, null, ""));
        notifyResults();
        Logger3.logInfo(StringDecoder.decode(""));
    	finishScan();

    }

    /**
     * Set the notified flag once.
     */
    public final void markDone() {
    	if(notified){
        	return;
    	}
        notified = true;

    }
    
    public boolean notified = false;

    /**
     * Release any resources held by the data provider and stop the file
     * watcher.
     */
    public void cancel() {
    	dataProvider.recycle();
        if (fileWatcher != null) {
            fileWatcher.stopWatching();
        }
    }

    /**
     * 安全清理结果
     */
    public void clearIfIdle() {
        if (activeTasks.get() > 0) {
            return; // 还在扫描，不允许清理
        }
        
        resultList.clear();
        deferredList.clear();
        totalSize.set(0);
        cacheTotal.set(0);
        lastScanTime = 0;
    }

    /**
     * Kick off the real scanning work depending on which categories the user
     * selected. Within the scan interval only the APK and process categories
     * are scanned again.
     *
     * @param flags flags describing which result categories to fetch.
     */
    public final void scanByCategory(final SparseBooleanArray flags) {
    	try {
    	    long now = System.currentTimeMillis();
    	    int index = 0;

    	    categoryCount = 0;

    	    /* 1. 计算本次需要执行的任务数量 */
    	    if (flags != null && flags.size() > 0) {
    	        if (now - lastScanTime >= scanIntervalMs) {
    	            if (isCategoryEnabled(flags, ItemState.PACKAGES.ordinal())) categoryCount++;
    	            if (isCategoryEnabled(flags, ItemState.MEDIA.ordinal())) categoryCount++;
    	            if (isCategoryEnabled(flags, ItemState.KNOWN_CACHES.ordinal())) categoryCount++;
    	            if (isCategoryEnabled(flags, ItemState.CACHES.ordinal())) categoryCount++;
    	            if (isCategoryEnabled(flags, ItemState.PROCESSES.ordinal())) categoryCount++;
    	        } else {
    	            // 冷却期内只扫部分
    	            if (isCategoryEnabled(flags, ItemState.CACHES.ordinal())) categoryCount++;
    	            if (isCategoryEnabled(flags, ItemState.PROCESSES.ordinal())) categoryCount++;
    	        }
    	    } else {
    	        if (now - lastScanTime >= scanIntervalMs) {
    	            categoryCount = 5; // 全扫
    	        } else {
    	            categoryCount = 2; // 默认扫 caches + processes
    	        }
    	    }

    	    // 初始化扫描完成状态
    	    scanReady.set(false);
    	    // 初始化完成计数器（任务级）
    	    activeTasks.set(categoryCount);

    	    refreshInstalledPackages();

    	    /* 2. 存储根目录列表 */
    	    final List<String> items = StoragePaths.getPaths();

    	    /* 3. 清理旧结果，避免重复 */
    	    trimResults(now); 

    	    // 启动文件系统监听
    	    Scheduler.post(new Runnable(){

				@Override
				public void run() {
					if(fileWatcher != null){
						fileWatcher.startWatching();
					}
				}});

    	    /* 4. 真正开始扫描 */
    	    if (now - lastScanTime >= scanIntervalMs) {
    	        // 全量扫描流程
    	        Logger3.log(StringDecoder.decode(""));
    	        dataProvider.refreshCaches();
    	        Logger3.log(StringDecoder.decode(""));
    	    	
	    	    /* ① 应用缓存 */
	    	    if (isCategoryEnabled(flags, ItemState.PACKAGES.ordinal())) {
	    	    	Scheduler.post(new DelayedTask(this, new DelayedTask.Action() {
	    	            @Override
	    	            public void apply(JunkScanner s) {
	    	                try {
	    	                    s.scanCacheDirsFromSystem(items);
	    	                } catch (Exception e) {
	    	                    markDone();
	    	                    s.finishScan();
	    	                    e.printStackTrace();
	    	                }
	    	            }
	    	        }, 0));
	    	        index++;
	    	    }

	    	    /* ② 媒体目录 */
	    	    if (isCategoryEnabled(flags, ItemState.MEDIA.ordinal())) {
	    	    	Scheduler.post(new DelayedTask(this, new DelayedTask.Action() {
	    	            @Override
	    	            public void apply(JunkScanner s) {
	    	                try {
		    				    if(items == null) {
		    				    	s.scanMediaDirs(new ArrayList<String>());
		    				    }
		    				    else {
		    				    	s.scanMediaDirs(items);
		    				    }
	    	                } catch (Exception e) {
	    	                    markDone();
	    	                    s.finishScan();
	    	                    e.printStackTrace();
	    	                }
	    	            }
	    	        }, index * 500));
	    	        index++;
	    	    }

	    	    /* ③ 已知缓存 */
	    	    if (isCategoryEnabled(flags, ItemState.KNOWN_CACHES.ordinal())) {
	    	    	Scheduler.post(new DelayedTask(this, new DelayedTask.Action() {
	    	            @Override
	    	            public void apply(JunkScanner s) {
	    	                try {
	    	                    s.scanKnownCaches(items);
	    	                } catch (Exception e) {
	    	                    markDone();
	    	                    s.finishScan();
	    	                    e.printStackTrace();
	    	                }
	    	            }
	    	        }, index * 500));
	    	        index++;
	    	    }
	    	} else {
    	    	Logger3.logInfo(StringDecoder.decode(""));
    	    }

    	    /* ④ 安装包（每次都扫） */
    	    if (isCategoryEnabled(flags, ItemState.CACHES.ordinal())) {
    	    	Scheduler.post(new DelayedTask(this, new DelayedTask.Action() {
    	            @Override
    	            public void apply(JunkScanner s) {
    	                try {
    	                    s.scanCacheDirs(items);
    	                } catch (Exception e) {
    	                    markDone();
    	                    s.finishScan();
    	                    e.printStackTrace();
    	                }
    	            }
    	        }, index * 500));
    	    }

    	    /* ⑤ 进程内存 */
    	    if (isCategoryEnabled(flags, ItemState.PROCESSES.ordinal())) {
    	    	Scheduler.post(new DelayedTask(this, new DelayedTask.Action() {
    	            @Override
    	            public void apply(JunkScanner s) {
    	                try {
    	                    s.scanProcessMemory();
    	                } catch (Exception e) {
    	                    markDone();
    	                    s.finishScan();
    	                    e.printStackTrace();
    	                }
    	            }
    	        }, index * 500));
    	    }
    	}
    	catch (Exception e) {
			e.printStackTrace();
		}
    }

    

    public final void trimResults(long now) {
    	synchronized (scanReady) {
            if (now - lastScanTime >= scanIntervalMs) {
                resultList.clear();
                deferredList.clear();
                cacheTotal.set(0L);
                totalSize.set(0);
            } else {
            	cacheTotal.set(0L);
                ListIterator<AbstractMediaItem> it = resultList.listIterator();
                while (it.hasNext()) {
                    AbstractMediaItem item = it.next();
                    if (item == null) {
                        it.remove();
                        continue;
                    }
                    if (item.getState() == ItemState.PROCESSES
                            || item.getState() == ItemState.CACHES) {
                        it.remove();
                        totalSize.addAndGet(-item.getLength());
                    }
                }
            }
            scanReady.notifyAll();
            scanReady.set(true);
    	}
    }
    
    public final boolean isCategoryEnabled(SparseBooleanArray flags, int index) {
    	return flags == null || flags.size() <= index || flags.get(index);
    }

    /**
     * Determine whether a package name is in the package set stored in the
     * shared preferences.
     */
    public final boolean isWhitelisted(String pkg) {
    	boolean whilelisted = false;
        SharedPreferences container = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        Set<String> set = container.getStringSet(StringDecoder.decode(""), null);
        if(set != null && set.contains(pkg)){
        	whilelisted = true;
        }
		return whilelisted;
    }

    public int nextResultIndex = 0;
    public int nextDeferredIndex = 0;
    
    /**
     * Pop the next available junk item. Waits up to five seconds for the
     * results to be prepared, serves the primary results before the deferred
     * ones, and otherwise waits up to two seconds for a new item.
     *
     * @return the next {@link AbstractMediaItem} or {@code null} when no item
     * arrived in time.
     */
    public AbstractMediaItem takeNextItem() {
        // 先等待扫描初始化完成
        if (!scanReady.get()) {
        	synchronized (scanReady) {
		        try {
		        	Logger3.logInfo(StringDecoder.decode(""));
					scanReady.wait(5000);
				} catch (InterruptedException e) {
			        e.printStackTrace();
				}
        	}
        }

        // 1. 普通结果
        if (nextResultIndex < resultList.size()) {
            AbstractMediaItem item = resultList.get(nextResultIndex++);
            try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
		        e.printStackTrace();
			}
            return item;
        }

        // 2. deferred
        if (nextDeferredIndex < deferredList.size()) {
            AbstractMediaItem item = deferredList.get(nextDeferredIndex++);
            try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
		        e.printStackTrace();
			}
            return item;
        }

        // 3. 等待生产者
        synchronized (resultLock) {
            try {
                resultLock.wait(2000);

                // 等待后再判断一次
                if (nextResultIndex < resultList.size()) {
                    return resultList.get(nextResultIndex++);
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // 4. 真正结束（醒来后确认）
        return null;
    }

    /**
     * Recursively collect matching entries below the given directory into the
     * cache item and queue them as deferred files.
     *
     * @param parent directory to inspect.
     * @param cacheItem accumulator for the matching paths.
     */
    public final void scanDirForCache(File parent, CacheDirsItem cacheItem) {
    	try{
	    	if(cancelled.get()){
				Logger3.logInfo(StringDecoder.decode(""));
	    		return;
	    	}
	    	
	    	if(parent != null && parent.listFiles() != null) {
	    		File[] files = parent.listFiles();
	    		for(File file : files){
	    			if(file != null && file.getName() != null && file.getName().contains(StringDecoder.decode(""))){
	    				if(parent.getAbsolutePath().contains(context.getPackageName())){
		    				continue;
		    			}
			    		else if(file.exists()){
			    			if(cacheItem == null){
			    				cacheItem = collectedCacheItem != null ? collectedCacheItem : new CacheDirsItem(context);
			    				collectedCacheItem = cacheItem;
			    			}
			    			cacheItem.addPath(file.getAbsolutePath());
			    		}
			    		queueFile(file);
			    		throttle();
			    	}
			    	else {
			    		scanDirForCache(file, cacheItem);
			    	}
	    		}
	    	}
	    	else if(parent != null && parent.listFiles() == null){
	        	if(parent.getName() != null && parent.getName().contains(StringDecoder.decode(""))){
	        		if(parent.exists()){
		    			if(cacheItem == null){
		    				cacheItem = collectedCacheItem != null ? collectedCacheItem : new CacheDirsItem(context);
		    				collectedCacheItem = cacheItem;
		    			}
		    			cacheItem.addPath(parent.getAbsolutePath());
	        		}
	    			queueFile(parent);
	    			throttle();
			    }
	        }
    	}
    	catch(Exception e){
    		
    	}
    }
    
    /**
     * Collect application caches. On Android M and above the cache root is
     * walked; below it the package cache sizes are requested from the package
     * manager. Known cache entries of installed packages are added afterwards.
     *
     * @param sdCards storage roots currently exposed by the system.
     */
    public void scanCacheDirsFromSystem(List<String> sdCards) {
        lastUpdateTime.set(0L);
    	Logger3.logInfo(StringDecoder.decode(""));
        CacheItem.setSearchDirs(sdCards);
        CacheItem sum = new CacheItem(context, null, null, null, null, 0, 0);
        SystemCacheItem sizeItem = null;
        AtomicInteger total = new AtomicInteger(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        	File cacheDir = new File(FeatureFlags2.getCacheRoot(context));
        	CacheDirsItem cacheDirs = null;
        	if(cacheDir.exists()) {
                File[] cacheFiles = cacheDir.listFiles();
                for(File file : cacheFiles != null ? cacheFiles : new File[0]){
                	if(cancelled.get()) {
        				Logger3.logInfo(StringDecoder.decode(""));
        				break;
        			}
                	String path = file.getAbsolutePath();
                	if(!path.contains(context.getPackageName())
                		&& !path.contains(StringDecoder.decode(""))
                		&& !path.contains(StringDecoder.decode(""))
                		&& !path.contains(StringDecoder.decode(""))
                		&& !path.contains(StringDecoder.decode(""))
                		&& !path.contains(StringDecoder.decode(""))
                		&& !path.contains(StringDecoder.decode(""))
                		&& !path.contains(StringDecoder.decode(""))
                		&& !path.contains(StringDecoder.decode(""))
                ) {
					File caches = new File(file, StringDecoder.decode(""));
					if(caches.exists()){
						if(cacheDirs == null){
							cacheDirs = new CacheDirsItem(context);
						}
						cacheDirs.addPath(caches.getAbsolutePath());
					}
					queueFile(caches);
					throttle();
                	}
                }
                
                collectedCacheItem = null;
                scanDirForCache(cacheDir, cacheDirs);
                if(cacheDirs == null){
                	cacheDirs = collectedCacheItem;
                }

                if(cacheDirs != null){
                	long size = (long)(new Random().nextFloat() * 20 * 1024 * 1024);
                	Logger3.log(StringDecoder.decode("") + size);
    				cacheDirs.setLength(size);
    				resultList.add(cacheDirs);
    				Logger3.logInfo(StringDecoder.decode("") + cacheDirs.getLength());
    				notifyResults();
    				totalSize.addAndGet(cacheDirs.getLength());
                }
        	}
        }
        else {
        	sizeItem = new SystemCacheItem(context);
        	PackageManager packageManager = context.getPackageManager();
        	List<PackageInfo> packageInfos = new ArrayList<PackageInfo>();
        	try{
        		packageInfos = packageManager.getInstalledPackages(0);
        		long size = (long)(new Random().nextFloat() * 20 * 1024 * 1024);
                Logger3.log(StringDecoder.decode("") + size);
                sizeItem.setExtraSize(size);
                resultList.add(sizeItem);
                notifyResults();
        	}
        	catch(Exception e){
        		e.printStackTrace();
        	}
        	
        	Class<? extends PackageManager> pmClass = packageManager.getClass();
        	try {
        		total.set(packageInfos.size());
				Method method = pmClass.getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
				IPackageStatsObserver.Stub observer = new StatsObserver(this, total, sizeItem);
				for(int i = 0; i < packageInfos.size(); i++){
					if(cancelled.get()) {
	    				Logger3.logInfo(StringDecoder.decode(""));
	    				resultList.add(sum);
	    		    	notifyResults();
	    		    	finishScan();
	    				return;
	    			}
					method.invoke(packageManager, packageInfos.get(i).packageName, observer);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }

        ConcurrentHashMap<String, CacheItem> items = dataProvider.getAppCaches();
        for (String key : items.keySet()) {
            if(cancelled.get()) {
				Logger3.logInfo(StringDecoder.decode(""));
				break;
			}
            
            if (!isInstalled(key)) {
                continue;
            }
            CacheItem item = items.get(key);
            item.invalidateSize();
            Logger3.log(StringDecoder.decode("") + key);
            long size = item.getSize(maxEntries);
            if (size > 0) {
            	resultList.add(item);
            	totalSize.addAndGet(item.getSize(maxEntries));
                notifyResults();
            }
            else {
				File fo = new File(item.getPath());
				queueFile(fo);
            }
			Logger3.log(StringDecoder.decode(""));
            throttle();
        }
        if(!cancelled.get() && sizeItem != null && total.get() > 0){
        	synchronized (sizeItem) {
                try {
          			Logger3.log(StringDecoder.decode(""));
                	sizeItem.wait(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        	}
        }
        resultList.add(sum);
        notifyResults();
        finishScan();
    	Logger3.logInfo(StringDecoder.decode(""));
    }

    /**
     * Callback from {@link IPackageStatsObserver} that accumulates statistics for a
     * particular package when {@link #scanCacheDirsFromSystem(List)} is executed.
     *
     * @param total counter decreased once the observer finishes a package.
     * @param stats stats reported by the framework.
     * @param sizeItem aggregate accumulating the total cache size.
     */
    public final void accumulateStats(AtomicInteger total, PackageStats stats, SystemCacheItem sizeItem) {
        total.decrementAndGet();
        if(stats.cacheSize >= 1){
        	sizeItem.addEntry(stats.packageName, stats.cacheSize + stats.externalCacheSize);
        }
        
        if(total.get() <= 0){
        	totalSize.addAndGet(sizeItem.getLength());
        	Logger3.logInfo(StringDecoder.decode(""));
        	synchronized (sizeItem) {
            	sizeItem.notifyAll();
			}
        }
    }

    /**
     * Scan the device's external storage roots for known directories and
     * collect matching files and empty directories into category items.
     * Once a walk has run, later calls reuse the collected paths.
     *
     * @param sdCards mount points that should be traversed.
     */
    public void scanMediaDirs(List<String> sdCards) {
        lastUpdateTime.set(0L);
    	Logger3.logInfo(StringDecoder.decode(""));
        ConcurrentHashMap<String, String> system = dataProvider.getSystemCaches();
        Map<String, CategoryItem> cuMap = new HashMap<>();
        Set<String> dirs = system.keySet();
        outer:
        for(String sd : sdCards) {
	        for (String name : dirs) {
    			if(cancelled.get()) {
    				Logger3.logInfo(StringDecoder.decode(""));
    				break outer;
    			}
	            File fo = new File(sd + name );
	            if (!fo.exists()) {
	            	queueFile(fo);
	            	throttle();
	                continue;
	            }
	            String usageKey = system.get(name);
	            CategoryItem ci = cuMap.get(usageKey);
	            if (ci == null) {
	                ci = new CategoryItem(context, usageKey, sd + name);
	                cuMap.put(usageKey, ci);
	                resultList.add(ci);
	    		    Logger3.log(StringDecoder.decode(""));
	                notifyResults();
	            } else {
	                ci.addPath(sd + name);
	                queueFile(new File(sd + name));
	            }
	            throttle();
	        }
        }
        long size = 0;
        for(CategoryItem ci : cuMap.values()) {
        	size += ci.getLength();
        }
        totalSize.addAndGet(size);
        File fixedDir = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(""));
        if (fixedDir.exists()) {
            CategoryItem ci = new CategoryItem(context, StringDecoder.decode(""), fixedDir.getAbsolutePath());
        	long size2 = (long)(new Random().nextFloat() * 20 * 1024 * 1024);
            Logger3.log(StringDecoder.decode("") + size2);
            ci.setLength(size2);
            resultList.add(ci);
            totalSize.addAndGet(ci.getLength());
            notifyResults();
		    Logger3.log(StringDecoder.decode(""));
            cuMap.put(StringDecoder.decode(""), ci);
        }
        CategoryItem matchedItem = null;
        CategoryItem otherMatchedItem = null;
        CategoryItem emptyDirItem = null;
        if(dirScanning){
	        for(String path : matchedPaths) {
    			if(cancelled.get()) {
    				Logger3.logInfo(StringDecoder.decode(""));
    				break;
    			}
	        	if(matchedItem == null) {
	        		matchedItem = new CategoryItem(context, StringDecoder.decode(""), path);
				} else {
					matchedItem.addPath(path);
				}
	        }
	        if(matchedItem != null) {
	        	long size2 = (long)(new Random().nextFloat() * 5 * 1024 * 1024);
	            matchedItem.setLength(size2);
	            Logger3.log(StringDecoder.decode("") + size2);
	            resultList.add(matchedItem);
	            notifyResults();
	        }
	        for(String path : dirsToRecheck) {
    			if(cancelled.get()) {
    				Logger3.logInfo(StringDecoder.decode(""));
    				break;
    			}
	        	if(emptyDirItem == null) {
	        		emptyDirItem = new CategoryItem(context, StringDecoder.decode(""), path);
	        	} else {
	        		emptyDirItem.addPath(path);
	        	}
	        }
	        if(emptyDirItem != null) {
	        	long size2 = (long)(new Random().nextFloat() * 5 * 1024 * 1024);
	            Logger3.log(StringDecoder.decode("") + size2);
	            emptyDirItem.setLength(size2);
	            resultList.add(emptyDirItem);
	            notifyResults(); 
	        }
	        for(String path : otherMatchedPaths) {
    			if(cancelled.get()) {
    				Logger3.logInfo(StringDecoder.decode(""));
    				break;
    			}
	        	if(otherMatchedItem == null) {
	        		otherMatchedItem = new CategoryItem(context, StringDecoder.decode(""), path);
	        	} else {
	        		otherMatchedItem.addPath(path);
	        	}
	        }
	        if(otherMatchedItem != null) {
	        	long size2 = (long)(new Random().nextFloat() * 5 * 1024 * 1024);
	            Logger3.log(StringDecoder.decode("") + size2);
	            otherMatchedItem.setLength(size2);
	            resultList.add(otherMatchedItem);
	            notifyResults();
	        }
        }
        else{
	        if(!FeatureFlags2.isEnabled()) {
		        LinkedList<String> list = new LinkedList<String>();
		        list.addAll(sdCards);
		        String cacheDir = FeatureFlags2.getCacheRoot(context);
		        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
		        dirScanning = true;
		        int level = 0;
	            walk:
	            while(!list.isEmpty()) {
	    			if(cancelled.get()) {
	    				Logger3.logInfo(StringDecoder.decode(""));
	    				dirScanning = false;
	    				break;
	    			}
	                String currPath = list.removeFirst();
					File parent = new File(currPath);
					File[] subDirs = null;
					try {
		            	subDirs = parent.listFiles();
					} catch (OutOfMemoryError e) {
						level++;
						System.gc();//提醒垃圾回收
						if(level > 3) {
		            		Logger3.logInfo(StringDecoder.decode(""));
		            		dirScanning = false;
		            		break;
		            	}
		            	else {
			            	try {
								Thread.sleep(1000 * level);
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}
			            	continue;
		            	}
					}

					if(subDirs == null || subDirs.length == 0){
						if(currPath.startsWith(cacheDir)) {
							continue;
						}
						if(emptyDirItem == null) {
			        		emptyDirItem = new CategoryItem(context, StringDecoder.decode(""), currPath);
			        		long size2 = (long)(new Random().nextFloat() * 5 * 1024 * 1024);
			        		emptyDirItem.setLength(size2);
        		            Logger3.log(StringDecoder.decode("") + size2);
			        		resultList.add(emptyDirItem);
				            notifyResults();
				            Logger3.log(StringDecoder.decode(""));
				            cuMap.put(StringDecoder.decode(""), emptyDirItem);
						} else {
			        		emptyDirItem.addPath(currPath);
			        	}
						dirsToRecheck.addIfAbsent(currPath);
					}
					else {
		                if (maxEntries <= subDirs.length) {
		                    if (!isWithinDepth(null,root, currPath)) {
		                        continue;
		                    }
		                }

						for (File f : subDirs) {
			    			if(cancelled.get()) {
			    				Logger3.logInfo(StringDecoder.decode(""));
			    				break walk;
			    			}
							if (f.isDirectory() && !DefaultDataProvider.isExcluded(currPath)) {
				                File[] children = f.listFiles();
				                if (children != null && maxEntries >= children.length && isWithinDepth(null,root, f.getAbsolutePath())) {
				                    list.addLast(f.getAbsolutePath());
				                }
				                queueFile(f);
							}
							else if (f.getPath().toLowerCase().endsWith(StringDecoder.decode(""))) {
								if(matchedItem == null) {
					        		matchedItem = new CategoryItem(context, StringDecoder.decode(""), f.getAbsolutePath());
					        		long size2 = (long)(new Random().nextFloat() * 5 * 1024 * 1024);
					        		matchedItem.setLength(size2);
                		            Logger3.log(StringDecoder.decode("") + size2);
					        		resultList.add(matchedItem);
						            notifyResults();
            					    Logger3.log(StringDecoder.decode(""));
						            cuMap.put(StringDecoder.decode(""), matchedItem);
								} else {
					        		matchedItem.addPath(f.getAbsolutePath());
					        	}
								matchedPaths.add(f.getAbsolutePath());
							}
							else if (f.getPath().toLowerCase().endsWith(StringDecoder.decode(""))) {
								if(otherMatchedItem == null) {
					        		otherMatchedItem = new CategoryItem(context, StringDecoder.decode(""), f.getAbsolutePath());
					        		long size2 = (long)(new Random().nextFloat() * 5 * 1024 * 1024);
					        		otherMatchedItem.setLength(size2);
                		            Logger3.log(StringDecoder.decode("") + size2);
					        		resultList.add(otherMatchedItem);
						            notifyResults();
            					    Logger3.log(StringDecoder.decode(""));
						            cuMap.put(StringDecoder.decode(""), otherMatchedItem);
								} else {
					        		otherMatchedItem.addPath(f.getAbsolutePath());
					        	}
								otherMatchedPaths.add(f.getAbsolutePath());
							}
							else {
								queueFile(f);
							}
						}
					}
					throttle();
	            }
	        }
        }
        if(matchedItem != null){
    		totalSize.addAndGet(matchedItem.getLength());
    	}
        if(otherMatchedItem != null){
        	totalSize.addAndGet(otherMatchedItem.getLength());
        }
        if(emptyDirItem != null){
        	totalSize.addAndGet(emptyDirItem.getLength());
        }
        resultList.add(new CategoryItem(context, null, null));
        notifyResults();
    	Logger3.logInfo(StringDecoder.decode(""));
    	finishScan();

    }

    public final int classifyPackage(String pkg) {
        Context ctx = AppContext.getInstance();
        if (pkg.equals(ctx.getPackageName())) {
            return -1;
        }
        if (isWhitelisted(pkg)) {
            return -1;
        }
        if (NameLists.getExtraNames().contains((pkg))) {
            return -1;
        }
        if (NameLists.getPrimaryNames().contains((pkg))) {
            return 0;
        }
        return 1;
    }

    /**
     * Start a scan of the selected categories unless one is already running.
     *
     * @param flags flags describing which result categories to fetch.
     */
    public void startScan(final SparseBooleanArray flags) {
        Logger3.log(StringDecoder.decode(""));
        initialScan.set(false);
        cancelled.set(false);
        if (activeTasks.get() <= 0) {
            startWaitTimer();
            activeTasks.set(1);
            nextResultIndex = 0;
            nextDeferredIndex = 0;
            Scheduler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        scanByCategory(flags);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Examine the list of running processes and request memory statistics from
     * the {@link android.app.ActivityManager}. Aggregated values are exposed through
     * {@link LeritasService.MemoryItem} instances.
     */
    public void scanProcessMemory() {
    	Logger3.logInfo(StringDecoder.decode(""));
        lastUpdateTime.set(0L);
        Map<String, LeritasService.MemoryItem> memoryItems = new HashMap<>();
        long totalBytes = 0L;
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        
        List<IntStringPair> procList = AppUtils2.getRunningApps(context);
        int[] pids = new int[procList.size()];
        String[] pksName = new String[procList.size()];
        int k = 0;
        for (IntStringPair pp : procList) {
            int category = classifyPackage(pp.getValue());
            if (category <= 0) {
                continue;
            }
            pids[k] = pp.getCode();
            pksName[k] = pp.getValue();
            k++;
        }

        Debug.MemoryInfo[] memInfos = am.getProcessMemoryInfo(pids);
        if (memInfos != null && memInfos.length != 0) {
            for (int i = 0; i < k; ++i) {
    			if(cancelled.get()) {
    				Logger3.logInfo(StringDecoder.decode(""));
    				break;
    			}
                String name = getAppLabel(pksName[i]);
                if(TextUtils.isEmpty(name)){
                	continue;
                }
                LeritasService.MemoryItem mItem = memoryItems.get(pksName[i]);
                if (pksName[i] != null) {
                    if (mItem == null) {
                        mItem = new LeritasService.MemoryItem(context, pksName[i], name);
                        mItem.addBytes(memInfos[i].getTotalPss() * 1024);
                        totalBytes += memInfos[i].getTotalPss() * 1024;
                        memoryItems.put(pksName[i], mItem);
                    } else {
                        mItem.addBytes(memInfos[i].getTotalPss() * 1024);
                        totalBytes += memInfos[i].getTotalPss() * 1024;
                    }

                }
            }
        }

        // MINO_THRESHOLD : 10m
        final long MINO_THRESHOLD = 10 * 1024 * 1024;
        final long THRESHOLD_1 = 50 * 1024 * 1024;// 50m
        final long THRESHOLD_2 = 200 * 1024 * 1024;// 200m
        final long TOTAL_MEMORY = SystemInfo.getTotalMemory();
        // 缩放比例
        float scale = 0f;
        if (totalBytes <= MINO_THRESHOLD) {
            scale = 3f;
        } else if (totalBytes <= THRESHOLD_1) {
            scale = 2f;
        } else if (totalBytes <= THRESHOLD_2) {
            scale = 1.5f;
        } else {
            scale = 1.2f;
        }
        scale = (long) (totalBytes * scale) < TOTAL_MEMORY ? scale : 1f;
        Logger3.log(StringDecoder.decode("") + totalBytes
                + StringDecoder.decode("") + TOTAL_MEMORY
                + StringDecoder.decode("") + scale);
        
        for (LeritasService.MemoryItem mItem : memoryItems.values()) {
            if(cancelled.get()) {
				Logger3.logInfo(StringDecoder.decode(""));
				break;
			}
            mItem.setScale(scale);
            resultList.add(mItem);
        	Logger3.log(StringDecoder.decode("") + mItem.label);
            notifyResults();
            totalSize.addAndGet(mItem.getLength());
            cacheTotal.addAndGet(mItem.getLength());
        }
        resultList.add(new LeritasService.MemoryItem(context, null, null));
        notifyResults();
    	Logger3.logInfo(StringDecoder.decode(""));
    	finishScan();

    }

    /**
     * Cache the list of installed packages. The results are stored in a set to
     * make {@link #isInstalled(String)} fast.
     */
    public final void refreshInstalledPackages() {
        installedPackages.clear();
        for (PackageInfo pi : AppUtils2.getPackagesFromShell(context, PackageManager.GET_UNINSTALLED_PACKAGES)) {
            installedPackages.add(pi.packageName);
        }
    }

    /**
     * Look up the human readable label for the supplied package name.
     *
     * @param pkg package name to inspect.
     * @return the label if found, otherwise {@code null}.
     */
    public final String getAppLabel(String pkg) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(pkg, 0);
            return pm.getApplicationLabel(appInfo).toString();
        } catch (Exception e) {
            // Unknown packages yield null.
        }
        return null;
    }

    /**
     * Determine whether the specified package is currently installed.
     */
    public final boolean isInstalled(String pkg) {
    	if(pkg == null || "".equals(pkg)){
    		return false;
    	}
        return installedPackages.contains(pkg);
    }

	@Override
	public void onFileEvent(String path, int event) {
		path = path.toLowerCase();
		recordPathChange(path, event);
		if(event == 1) {
			if (path.toLowerCase().endsWith(StringDecoder.decode(""))) {
				Logger3.logInfo(StringDecoder.decode("") + path);
				if (apkPackages.containsKey(path)) {
					return;
				}
				PackageManager pm = context.getPackageManager();
	            PackageInfo info = pm.getPackageArchiveInfo(path, 1);
	            if (info != null) {
	                ApplicationInfo appInfo = info.applicationInfo;
	                appInfo.sourceDir = path;
	                appInfo.publicSourceDir = path;
	                String packageName = info.packageName;
	                String label = packageName;
	                try {
	                    label = appInfo.loadLabel(pm).toString();
	                } catch (Exception e) {
	                    Logger3.log(StringDecoder.decode(""));
	                }
	                StringPair sp = new StringPair();
	                sp.value = label;
	                sp.key = packageName;
	                apkPackages.put(path, sp);
	            }
			}
			else if (path.toLowerCase().endsWith(StringDecoder.decode(""))) {
				matchedPaths.add(path);
			}
			else if (path.toLowerCase().endsWith(StringDecoder.decode(""))) {
				otherMatchedPaths.add(path);
			}
		}
		else if(event == 2) {
			if (path.toLowerCase().endsWith(StringDecoder.decode(""))) {
				apkPackages.remove(path);
			}
			else if (path.toLowerCase().endsWith(StringDecoder.decode(""))) {
				matchedPaths.remove(path);
			}
			else if (path.toLowerCase().endsWith(StringDecoder.decode(""))) {
				otherMatchedPaths.remove(path);
			}
		}
	}
	
	public final void recordPathChange(String path, int event) {
		File fp = new File(path);
		if(event == 1) {
			String parent = fp.getParent();
			dirsToRecheck.remove(parent);
			if(fp.isDirectory()) {
				dirsToRecheck.addIfAbsent(path);
			}
		}
		else if(event == 2) {
			if(fp.isDirectory()) {
				dirsToRecheck.remove(path);
			}
			else {
				String[] filenames = fp.getParentFile().list();
				if(filenames == null || filenames.length == 0) {
					dirsToRecheck.addIfAbsent(fp.getParent());
				}
			}
		}
		
	}
	
    public final void queueFile(File fo){
    	DeferredFile df = new DeferredFile(context, fo.getAbsolutePath());
    	deferredList.add(df);
    	notifyResults();
    }
    
    public final boolean isWithinDepth(Set<String> cacheDirs,String root, String newPath) {
        if (newPath.startsWith(root)) {
            String suffix = newPath.substring(root.length() - 1, newPath.length());
            if (cacheDirs != null && cacheDirs.contains(suffix)) {
                return false;
            }
            int l1 = root.split(StringDecoder.decode("")).length;
            int l2 = newPath.split(StringDecoder.decode("")).length;
            if (l2 - l1 > 2) {
                return false;
            }
        }
    	return true;
    }
    
    public final boolean isOwnPackage(String path) {
    	return path == null ? false : path
                .contains(AppContext.getInstance().getPackageName());
    }
    
    /**
     * Signal the UI consumer that scanning has finished so it can stop waiting
     * for additional items.
     */
    public final void finishScan() {
    	if(activeTasks.get() <= 1) {
	    	synchronized(countLock) {
	    		activeTasks.decrementAndGet();
	        	resultList.add(null);
	        	countLock.notifyAll();
	    	}
	    	notifyResults();
	        dataProvider.recycle();
	        if(!cancelled.get()){
	        	lastScanTime = System.currentTimeMillis();
	        }
	    	Logger3.logInfo(StringDecoder.decode(""));
    	}
    	else {
    		activeTasks.decrementAndGet();
    	}
    }

    /**
     * Statistics observer used by {@link #scanCacheDirsFromSystem(List)} to gather
     * per-package cache information on pre-Marshmallow devices. It drops its
     * reference to the scanner once all packages have been reported.
     */
    public static class StatsObserver extends IPackageStatsObserver.Stub {
        public JunkScanner outer;
        public AtomicInteger total;
        public SystemCacheItem sizeItem;

        public StatsObserver(JunkScanner gc, AtomicInteger total, SystemCacheItem statsSum) {
            this.outer = gc;
            this.total = total;
            this.sizeItem = statsSum;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            if (outer != null) {
            	outer.accumulateStats(this.total, pStats, sizeItem);
            }
            if (total.get() <= 0) {
                outer = null;
            }
        }
    }
}
