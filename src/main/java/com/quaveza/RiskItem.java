package com.quaveza;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One rule of the virus scan: what was checked, the apps it matched and whether that is a risk.
 */
public class RiskItem implements Parcelable {
    public String name;
    public String desc;
    public String title;
    public boolean dangerous;
    /** Scan line state in ScanAdapter: 0 scanning, 1 safe, 2 risky. */
    public int status;
    public ArrayList<String> packages = new ArrayList<>();

    public RiskItem() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, so both must change together.
     */
    public RiskItem(Parcel in) {
        name = in.readString();
        desc = in.readString();
        title = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false.
        dangerous = in.readByte() != 0;
        status = in.readInt();
        packages = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(title);
        dest.writeByte((byte) (dangerous ? 1 : 0));
        dest.writeInt(status);
        dest.writeStringList(packages);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    public static final Creator<RiskItem> CREATOR = new Creator<RiskItem>() {
        @Override
        public RiskItem createFromParcel(Parcel in) {
            return new RiskItem(in);
        }

        @Override
        public RiskItem[] newArray(int size) {
            return new RiskItem[size];
        }
    };
}
