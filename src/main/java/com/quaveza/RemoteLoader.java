package com.quaveza;

import com.airbnb.lottie.L;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.v4.util.Pair;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public class RemoteLoader{
    public final FileFetcher fetcher;
    public final Context appContext;
    public final String url;

    public RemoteLoader(Context context, String url) {
        this.appContext = context.getApplicationContext();
        this.url = url;

        fetcher = new FileFetcher(appContext, url);
    }

    public static ResultTask<AnimationContext> fetch(Context context, String url) {
        return new RemoteLoader(context, url).toTask();
    }

    @WorkerThread
    public final FetchResult<AnimationContext> fetchSafely() {
        try {

            return downloadAndParse();
        } catch (IOException e) {
            return new FetchResult<>(e);
        }
    }

    @Nullable
    @WorkerThread
    public final AnimationContext loadFromCache() {
        Pair<FileType, InputStream> cacheResult = fetcher.loadCached();
        if (cacheResult == null) {
            // We don't have a cache
            return null;
        }

        FetchResult<AnimationContext> result;
        FileType fileType = cacheResult.first;
        InputStream is = cacheResult.second;
        if (fileType == FileType.ZIP) {
            result = CompositionParser.parseZip(new ZipInputStream(is), url);
        } else {
            result = CompositionParser.parseStream(is, url);
        }

        if (result.getValue() != null) {
            return result.getValue();
        }
        return null;
    }

    @WorkerThread
    public final FetchResult downloadAndParse() throws IOException {
        L.debug(StringDecoder.resolve("")+url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(StringDecoder.resolve(""));
        connection.connect();
        if (connection.getErrorStream() != null || connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            InputStream errorStream = connection.getErrorStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream != null ? errorStream : new ByteArrayInputStream(new byte[0])));

            StringBuilder error = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                error.append(line);
                error.append('\n');
            }
            return new FetchResult<>(new IllegalArgumentException(StringDecoder.resolve("")+ url + StringDecoder.resolve("") + connection.getResponseCode() + "\n"
                    + error));
        }

        String contentType = connection.getContentType();

        FetchResult<AnimationContext> result;
        FileType fileType;
        // zip archives are read entry by entry, any other content as a single stream
        if (contentType.equals(StringDecoder.resolve(""))) {
            L.debug(StringDecoder.resolve(""));
            fileType = FileType.ZIP;
            File zip = fetcher.writeTempFile(connection.getInputStream(), fileType);
            result = CompositionParser.parseZip(new ZipInputStream(new FileInputStream(zip)), url);
        } else {
            L.debug(StringDecoder.resolve(""));
            fileType = FileType.JSON;
            File file = fetcher.writeTempFile(connection.getInputStream(), fileType);
            result = CompositionParser.parseStream(new FileInputStream(new File(file.getAbsolutePath())), url);
        }

        if (result.getValue() != null) {
            fetcher.commitTempFile(fileType);
        }

        L.debug(StringDecoder.resolve("") + (result.getValue() != null));

        return result;
    }

    @WorkerThread
    public FetchResult<AnimationContext> fetchComposition() {
        AnimationContext cached = loadFromCache();
        if (cached != null) {
            return new FetchResult<>(cached);
        }

        L.debug(StringDecoder.resolve("") + url + StringDecoder.resolve(""));
        return fetchSafely();
    }

    public final ResultTask<AnimationContext> toTask() {
        return new ResultTask<>(new Callable<FetchResult<AnimationContext>>() {
            @Override
            public FetchResult<AnimationContext> call() throws Exception {
                return fetchComposition();
            }
        });
    }
}
