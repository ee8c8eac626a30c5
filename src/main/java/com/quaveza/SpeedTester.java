/*
 * Runs a three-phase network test on one background thread and posts its results to the main
 * thread. runTest calls measureLatency, measureDownload and measureUpload in that order. Each
 * phase opens its request through open, which records the live connection so that cancel can
 * disconnect it from another thread. The volatile cancelled flag is checked by every loop and by
 * post, so after cancel the phases end with -1 and no queued callback runs. Progress from sample
 * goes from 0 to 0.5 during the download and from 0.5 to 1 during the upload.
 */
package com.quaveza;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.evremex.fwbattery.MyApp;
import com.gdx.fengwo.battery.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Network speed test against one URL: the latency of a HEAD request, then the download speed of
 * a GET and the upload speed of a POST to it. The URL is the "home_speed_test_url" setting
 * (default shared preferences), else R.string.home_speed_test_url; a non-empty label overrides
 * it. Each phase reports one sample per timeout period and stops after interval samples, when
 * the body ends (download) or after {@link #UPLOAD_BYTES} bytes (upload). Callbacks run on the
 * main thread.
 */
public class SpeedTester {
    public static final String PREF_URL = "home_speed_test_url";
    /**
     * Fixed body length of the upload POST; setFixedLengthStreamingMode makes the connection
     * expect exactly this many bytes.
     */
    public static final int UPLOAD_BYTES = 4 * 1024 * 1024;
    /**
     * Used as both the connect timeout and the read timeout of every request, in milliseconds.
     */
    public static final int CONNECT_TIMEOUT = 10000;

    public ResultCallback2 listener;
    public ProgressCallback2 callback;
    public String label;
    public int interval;
    public long timeout;
    /**
     * Written by cancel on the caller's thread and read by the test thread and by posted
     * runnables, hence volatile.
     */
    public volatile boolean cancelled;
    public volatile HttpURLConnection connection;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Sets up a {@link SpeedTester}. */
    public static class Builder {
        public ResultCallback2 listener;
        public ProgressCallback2 callback;
        public String label;
        public int interval = 10;
        public long timeout = 1000L;

        public Builder setListener(ResultCallback2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCallback(ProgressCallback2 callback) {
            this.callback = callback;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /** Number of samples a phase lasts at most. */
        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        /** Length of one sample in milliseconds. */
        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public SpeedTester build() {
            SpeedTester tester = new SpeedTester();
            tester.listener = listener;
            tester.callback = callback;
            tester.label = label;
            // Clamped to at least 1 so the progress fraction samples / interval stays finite; a
            // zero or negative timeout would otherwise make every read close a sample.
            tester.interval = Math.max(1, interval);
            tester.timeout = Math.max(1L, timeout);
            return tester;
        }
    }

    public static String getServerUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_URL, context.getString(R.string.home_speed_test_url));
    }

    /** Starts the test on a background thread. */
    public void start() {
        cancelled = false;
        // A null or empty label falls back to the stored URL; otherwise the label itself is used
        // as the URL.
        final String url = TextUtils.isEmpty(label) ? getServerUrl(MyApp.appContext) : label;
        new Thread(new Runnable() {
            @Override
            public void run() {
                runTest(url);
            }
        }, "SpeedTester").start();
    }

    /** Stops the test; no callback follows. */
    public void cancel() {
        cancelled = true;
        // Drops callbacks already queued on the main thread. Disconnecting the live connection
        // makes a blocked read or write on the test thread fail, so its phase returns -1 promptly.
        mainHandler.removeCallbacksAndMessages(null);
        HttpURLConnection current = connection;
        if (current != null) {
            current.disconnect();
        }
    }

    public final void runTest(String url) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        final long latency = measureLatency(url);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // A latency of -1, meaning no HEAD request was answered, is reported as an
                    // empty string.
                    listener.onResult(latency < 0 ? "" : String.valueOf(latency));
                }
            }
        });
        final long download = measureDownload(url);
        // Once cancelled, the upload is skipped and reported as -1. It still runs when the
        // download failed, and its samples then carry -1 as the download value.
        final long upload = cancelled ? -1 : measureUpload(url, download);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFinish(download, upload);
                }
            }
        });
    }

    /** Average time in ms of up to three HEAD requests, -1 when none answered. */
    public final long measureLatency(String url) {
        long total = 0;
        int answered = 0;
        // A try that throws is logged and skipped, so the average covers only answered requests:
        // for example, answers of 120 ms and 80 ms with the third failing give 200 / 2 = 100.
        for (int i = 0; i < 3 && !cancelled; i++) {
            try {
                long start = SystemClock.elapsedRealtime();
                HttpURLConnection conn = open(url, "HEAD");
                conn.getResponseCode();
                total += SystemClock.elapsedRealtime() - start;
                answered++;
                conn.disconnect();
            } catch (Exception e) {
                Log.w("SpeedTester", e);
            }
        }
        return answered == 0 ? -1 : total / answered;
    }

    public final long measureDownload(String url) {
        try {
            HttpURLConnection conn = open(url, "GET");
            // Any status outside 200 to 299 ends the phase with -1 before the body is read.
            if (conn.getResponseCode() / 100 != 2) {
                return -1;
            }
            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[16 * 1024];
            long bytes = 0;
            long start = SystemClock.elapsedRealtime();
            long sampleEnd = start + timeout;
            int samples = 0;
            int read;
            // Reads in 16 KB chunks until the body ends or the test is cancelled; the sample
            // deadline is checked only after a read returns, so one slow read can stretch a sample
            // past timeout.
            while (!cancelled && (read = in.read(buffer)) != -1) {
                bytes += read;
                long now = SystemClock.elapsedRealtime();
                if (now >= sampleEnd) {
                    samples++;
                    // The speed is the running average since the start, not the speed within this
                    // sample. Progress goes from 0 to 0.5: for example, 4 samples with interval 10
                    // give 4 / 10 / 2 = 0.2.
                    sample(kbps(bytes, now - start), 0, samples / (float) interval / 2f);
                    if (samples >= interval) {
                        break;
                    }
                    // The next sample is timed from now rather than from the old deadline, so a
                    // late sample does not shorten the one after it.
                    sampleEnd = now + timeout;
                }
            }
            in.close();
            conn.disconnect();
            return cancelled ? -1 : kbps(bytes, SystemClock.elapsedRealtime() - start);
        } catch (Exception e) {
            Log.w("SpeedTester", e);
            return -1;
        }
    }

    public final long measureUpload(String url, long download) {
        try {
            HttpURLConnection conn = open(url, "POST");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(UPLOAD_BYTES);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = conn.getOutputStream();
            byte[] buffer = new byte[16 * 1024];
            // The body is one random 16 KB block written repeatedly until UPLOAD_BYTES have been
            // sent.
            new Random().nextBytes(buffer);
            long bytes = 0;
            long start = SystemClock.elapsedRealtime();
            long sampleEnd = start + timeout;
            int samples = 0;
            while (!cancelled && bytes < UPLOAD_BYTES && samples < interval) {
                // Shortens the last write so the total is exactly UPLOAD_BYTES; with 16 KB blocks
                // and 4 MB, every write is full and there are 256 of them.
                int length = (int) Math.min(buffer.length, UPLOAD_BYTES - bytes);
                out.write(buffer, 0, length);
                bytes += length;
                long now = SystemClock.elapsedRealtime();
                if (now >= sampleEnd) {
                    samples++;
                    // Each upload sample repeats the finished download speed. Progress goes from
                    // 0.5 to 1: for example, 10 of 10 samples give 0.5 + 10 / 10 / 2 = 1.
                    sample(download, kbps(bytes, now - start), 0.5f + samples / (float) interval / 2f);
                    sampleEnd = now + timeout;
                }
            }
            // When the loop stopped early, the fixed-length body is incomplete, so the connection
            // is dropped instead of the stream being closed; only a full body is closed and
            // followed by reading the response code.
            if (bytes < UPLOAD_BYTES) {
                conn.disconnect();
            } else {
                out.close();
                conn.getResponseCode();
                conn.disconnect();
            }
            // As with the download, the result divides all bytes written by the whole elapsed
            // time.
            return cancelled ? -1 : kbps(bytes, SystemClock.elapsedRealtime() - start);
        } catch (Exception e) {
            Log.w("SpeedTester", e);
            return -1;
        }
    }

    public final HttpURLConnection open(String url, String method) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(CONNECT_TIMEOUT);
        conn.setUseCaches(false);
        // Keeps the newest connection so that cancel can disconnect whichever phase is running.
        connection = conn;
        return conn;
    }

    /** Kilobits per second: bits per millisecond. */
    public static long kbps(long bytes, long millis) {
        // Bytes times 8 divided by milliseconds gives bits per millisecond, which equals kilobits
        // per second: 2,000,000 bytes in 4000 ms give 16,000,000 / 4000 = 4000. A zero duration
        // counts as 1 ms.
        return bytes * 8L / Math.max(1L, millis);
    }

    public final void sample(final long downloadKbps, final long uploadKbps, final float progress) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // Progress is capped at 1 before it reaches the callback.
                    callback.onSample(downloadKbps, uploadKbps, Math.min(1f, progress));
                }
            }
        });
    }

    public final void post(final Runnable runnable) {
        // Checked before posting and again when the runnable runs, because cancel may come after
        // the runnable was queued; removeCallbacksAndMessages alone cannot catch a post made just
        // after it.
        if (cancelled) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    runnable.run();
                }
            }
        });
    }
}
