package com.quaveza;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.IOException;

public class AppEntry implements Parcelable {
    public final String name;
    public final int appId;

    public AppEntry(final int appId) throws IOException {
        this.appId = appId;
        this.name = fetchName(appId);
    }

    public AppEntry(final Parcel pc) {
        this.name = pc.readString();
        this.appId = pc.readInt();
    }

    public static String fetchName(final int appId) throws IOException {
        String name = null;
        try {
            name = NetworkClient.fetch(String.format(StringDecoder.decode(""), appId)).trim();
        } catch (IOException e) {
        }
        if (TextUtils.isEmpty(name)) {
            return AppNameRepo.of(appId).getName();
        } else {
            return name;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.appId);
    }

    public AppStats getStats() throws IOException {
        return AppStats.of(this.appId);
    }

    public AppIconRepo getIcon() throws IOException {
        return AppIconRepo.of(this.appId);
    }

    public AppNameRepo getLabel() throws IOException {
        return AppNameRepo.of(this.appId);
    }

    public static final Creator<AppEntry> CREATOR = new Creator<AppEntry>() {
        @Override
        public AppEntry createFromParcel(final Parcel pc) {
            return new AppEntry(pc);
        }

        @Override
        public AppEntry[] newArray(final int size) {
            return new AppEntry[size];
        }
    };
}
