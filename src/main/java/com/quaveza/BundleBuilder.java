package com.quaveza;

import android.os.Bundle;

import com.evremex.fwbattery.modules.main.deepclean.dialog.BottomOperationDialog;

import java.util.ArrayList;
import java.util.List;

public class BundleBuilder {

    public Bundle args;

    public BundleBuilder() {
        args = new Bundle();
    }

    public BundleBuilder withFloats(float[] floats) {
        args.putFloatArray(StringDecoder.decode(""), floats);
        return this;
    }

    public BundleBuilder withPoints(float[] points) {
        args.putFloatArray(StringDecoder.decode(""), points);
        return this;
    }

    public BundleBuilder withList(List<Settings2> settings) {
        args.putSerializable(StringDecoder.decode(""), new ArrayList<>(settings));
        return this;
    }

    public BundleBuilder withString(String str) {
        args.putString(StringDecoder.decode(""), str);
        return this;
    }

    public BundleBuilder withBoolean(boolean bool) {
        args.putBoolean(StringDecoder.decode(""), bool);
        return this;
    }

    public BundleBuilder withInt(int i) {
        args.putInt(StringDecoder.decode(""), i);
        return this;
    }

    public BottomOperationDialog build() {
        BottomOperationDialog dialog = new BottomOperationDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
