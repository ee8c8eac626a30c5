package com.quaveza;

import android.os.FileObserver;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FileWatcher extends FileObserver {

    public static int defaultMask = 4040;


    public List watchers;
    public FileEventListener listener;
    public String path;
    public int mask;




    public interface FileEventListener {
        void onFileEvent(String path, int eventType);
    }

    public FileWatcher(String path, int mask) {
        super(path, mask);
        this.path = path;
        this.mask = mask;
    }

    public void setListener(FileEventListener listener) {
        this.listener = listener;
    }

    @Override // android.os.FileObserver
    public void onEvent(int event, String path) {
        File file = new File(path);
        if (event == 64) {
            Log.i(StringDecoder.resolve(""), StringDecoder.resolve("") + path);
        } else if (event == 128) {
            Log.i(StringDecoder.resolve(""), StringDecoder.resolve("") + path);
            FileEventListener listener = this.listener;
            if (listener != null) {
                listener.onFileEvent(path, 1);
            }
        } else if (event == 256) {
            Log.i(StringDecoder.resolve(""), StringDecoder.resolve("") + path);
            FileEventListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onFileEvent(path, 1);
            }
            ChildObserver childObserver = new ChildObserver(path, this.mask);
            this.watchers.add(childObserver);
            childObserver.startWatching();
        } else if (event == 512) {
            Log.i(StringDecoder.resolve(""), StringDecoder.resolve("") + path);
            FileEventListener listener3 = this.listener;
            if (listener3 != null) {
                listener3.onFileEvent(path, 2);
            }
        } else if (event == 1024) {
            Log.i(StringDecoder.resolve(""), StringDecoder.resolve("") + path);
        } else if (event != 2048) {
        } else {
            Log.i(StringDecoder.resolve(""), StringDecoder.resolve("") + path);
        }
    }

    @Override // android.os.FileObserver
    public void startWatching() {
        if (this.watchers != null) {
            return;
        }
        long memory = Runtime.getRuntime().totalMemory() / 1048576;
        long max = 5 * memory;
        Log.i(StringDecoder.resolve(""), StringDecoder.resolve("") + (memory / 1024) + StringDecoder.resolve("") + max);
        this.watchers = new ArrayList();

        LinkedList queue = new LinkedList();
        queue.push(this.path);
        int oomCount = 0;

        while (!queue.isEmpty()) {
            if (this.watchers.size() >= max) {
                Log.i(StringDecoder.resolve(""), StringDecoder.resolve(""));
                break;
            }
            String currentPath = (String) queue.removeFirst();
            ChildObserver watcher = new ChildObserver(currentPath, this.mask);
            this.watchers.add(watcher);
            File[] files = null;
            try {
                File baseFile = new File(currentPath);
                files = baseFile.listFiles();
            } catch (OutOfMemoryError oom) {
                oomCount++;
                System.gc();
                if (oomCount > 3) {
                    Log.i(StringDecoder.resolve(""), StringDecoder.resolve(""));
                    break;
                } else {
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        if (!file.getName().equals(StringDecoder.resolve("")) && !file.getName().equals(StringDecoder.resolve(""))) {
                            queue.add(file.getAbsolutePath());
                        }
                    }
                }
            }
        }
        for (int i = 0; i < this.watchers.size(); i++) {
            ((ChildObserver) this.watchers.get(i)).startWatching();
        }
    }

    @Override // android.os.FileObserver
    public void stopWatching() {
        if (this.watchers == null) {
            return;
        }
        for (int i = 0; i < this.watchers.size(); i++) {
            ((ChildObserver) this.watchers.get(i)).stopWatching();
        }
        this.watchers.clear();
        this.watchers = null;
    }

    public class ChildObserver extends FileObserver {
        public String childPath;

        public ChildObserver(String path, int mask) {
            super(path, mask);
            this.childPath = path;
        }

        @Override // android.os.FileObserver
        public void onEvent(int event, String path) {
            String fullPath = this.childPath + StringDecoder.resolve("") + path;
            FileWatcher.this.onEvent(event, fullPath);
        }
    }
}
