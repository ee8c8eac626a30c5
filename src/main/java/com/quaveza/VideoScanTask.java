package com.quaveza;

import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.evremex.fwbattery.modules.videocompress.VideoCompressAct;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoScanTask extends AsyncTask<VideoItem.MediaType2, Void, Void> {

    public static final String[] projection = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")};
    public Context context;
    public MediaLoadTask.Callback listener;

    public VideoScanTask(Context context) {
        this.context = context;
    }

    public static List<VideoItem> collectVideos() {
        List<CacheRecord> listRecords = RecordDao2.listAllRecords(VideoCompressAct.db);
        List<VideoItem> localVideos = new ArrayList<>();
        for (CacheRecord record : listRecords) {
            Logger3.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + record.toString());
            if (FileNameUtil.exists(record.filePath)) {
                localVideos.add(new VideoItem(record.id, FileNameUtil.getUri(record.filePath), false, record.filePath, FileNameUtil.getFileSize(record.filePath), 0, FileNameUtil.getTimestamp(record.filePath), FileNameUtil.getTimestamp(record.filePath), -1, FileNameUtil.getFileName(record.filePath), VideoItem.MediaType2.COMPRESSED, record));
            } else {
                RecordDao2.deleteByFileName(VideoCompressAct.db, record.filePath);
            }
        }
        return localVideos;
    }

    public void setListener(MediaLoadTask.Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onCancelled() {
        if (listener != null) {
            listener.onCancel();
        }
        super.onCancelled();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        context.getContentResolver();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public Void doInBackground(VideoItem.MediaType2... strings) {
        if (!PermissionUtils2.hasPermissions(AppContext.getContext(), StringDecoder.decode(""), StringDecoder.decode(""))) {
            return null;
        }
        if (strings[0] == VideoItem.MediaType2.ORIGINAL) {
            List<VideoItem> videoList = queryAllVideos();
            CallbackDispatcher.dispatch(VideoItem.MediaType2.ORIGINAL, videoList);
        } else if (strings[0] == VideoItem.MediaType2.COMPRESSED) {
            List<VideoItem> videoList = collectVideos();
            CallbackDispatcher.dispatch(VideoItem.MediaType2.COMPRESSED, videoList);
        }
        return null;
    }

    public static List<VideoItem> queryAllVideos() {
        return queryVideos(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""), VideoItem.MediaType2.ORIGINAL);
    }

    public static List<VideoItem> queryVideos(Uri videoUri, String[] projection, String keySortColumn, String keyId, String keyDateModified, String keyDateTaken, String keyDisplayName, String keyOrientation, String keySize, String keyPath, VideoItem.MediaType2 type) {
        if (!PermissionUtils2.hasPermissions(AppContext.getContext(), StringDecoder.decode(""), StringDecoder.decode(""))) {
            return null;
        }
        String selection = null;
        String[] selectionArgs = null;
        if (type == VideoItem.MediaType2.ORIGINAL) {
            selection = StringDecoder.decode("");
            selectionArgs = new String[]{StringDecoder.decode("")};
        } else if (type == VideoItem.MediaType2.COMPRESSED) {
            selection = StringDecoder.decode("");
            selectionArgs = new String[]{StringDecoder.decode("")};
        }

        List<VideoItem> videoList = new ArrayList<>();
        String orderBy = keySortColumn + StringDecoder.decode("");
        Cursor cursor = AppContext.getContext().getContentResolver().query(videoUri, projection, selection, selectionArgs, orderBy);
        if (cursor == null) {
            return videoList;
        }
        try {
            int idColIndex = cursor.getColumnIndexOrThrow(keyId);
            int dateModifiedColIndex = cursor.getColumnIndexOrThrow(keyDateModified);
            int dateTakenColIndex = cursor.getColumnIndexOrThrow(keyDateTaken);
            int displayNameColIndex = cursor.getColumnIndex(keyDisplayName);
            int orientationColIndex = -1;
            if (!TextUtils.isEmpty(keyOrientation)) {
                orientationColIndex = cursor.getColumnIndexOrThrow(keyOrientation);
            }
            int pathColIndex = cursor.getColumnIndexOrThrow(keyPath);
            int sizeColIndex = cursor.getColumnIndexOrThrow(keySize);
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(idColIndex);
                long dateModified = cursor.getLong(dateModifiedColIndex);
                String displayName = cursor.getString(displayNameColIndex);
                long dateTaken = cursor.getLong(dateTakenColIndex);
                int orientation = -1;
                if (orientationColIndex > 0) {
                    orientation = cursor.getInt(orientationColIndex);
                }
                String filePath = cursor.getString(pathColIndex);
                long fileSize = cursor.getLong(sizeColIndex);
                long exifDate = readExifDate(filePath);
                CacheRecord record = null;
                if (fileSize > 0) {
                    Logger3.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + displayName);
                    Logger3.logInfo(StringDecoder.decode("") + filePath);
                    record = RecordDao2.findByFilePath(VideoCompressAct.db, filePath);//查询已经压缩过的视频文件列表对应的路径
                    boolean fileRecorded = record != null ? true : false;
                    if (fileRecorded) {
                        Logger3.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + record.filePath);
                    }
                    if (type == VideoItem.MediaType2.ORIGINAL) {
                        boolean fileTooLarge = fileSize > 10 * 1024 * 1024;//不处理小于10m 的文件
                        if (filePath.contains(StringDecoder.decode("")) && fileTooLarge && fileRecorded == false) {
                            Uri videoUri1 = Uri.withAppendedPath(videoUri, Long.toString(rowId));
                            videoList.add(new VideoItem(rowId, videoUri1, false, filePath, fileSize, exifDate, dateTaken, dateModified, orientation, displayName, type));
                        }
                    } else if (type == VideoItem.MediaType2.COMPRESSED) {
                        if (fileRecorded) {
                            Uri videoUri1 = Uri.withAppendedPath(videoUri, Long.toString(rowId));
                            videoList.add(new VideoItem(rowId, videoUri1, false, filePath, fileSize, exifDate, dateTaken, dateModified, orientation, displayName, type, record));
                        }
                    }
                }
            }
        } finally {
            cursor.close();
        }
        return videoList;
    }

    // Parses a date attribute from the file's EXIF data; returns 0 when it is missing or unreadable.
    public static long readExifDate(String filePath) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""));
            ExifInterface exif = new ExifInterface(filePath);
            String dateString = exif.getAttribute(StringDecoder.decode(""));
            Logger3.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + dateString + StringDecoder.decode("") + filePath);
            if (dateString != null) {
                Date date = formatter.parse(dateString);
                return date.getTime();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (listener != null) {
            listener.onComplete();
        }
    }
}
