package com.quaveza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUsageRecord extends RankedEntry {

    public double weight;
    public double rate;
    
    public Context context;
    
    public double highThreshold = 0.03;
    public double lowThreshold = 0.01;
    public int level = 0;
    
    static {
        StringDecoder.resolve("");
    }
    
    public AppUsageRecord(Context context, String name, double value
            , long total, double weight) {
        super(name, value ,total);
        this.context = context;
        this.weight = weight;
        rate = value/total;
        if(NameLists.getExtraNames().contains(name)) {
            // power function 
            this.weight = Math.pow(this.weight * 100, 0.65)/100.0;
        }
        Logger5.debug(StringDecoder.resolve(""), StringDecoder.resolve("") + getAppLabel() 
        		+ StringDecoder.resolve("") + computeLevel());
    }

    public void setWeight(double value) {
        if(NameLists.getExtraNames().contains(name)) {
            // power function 
            this.weight = Math.pow(value * 100, 0.65)/100.0;
        }else {
            this.weight = value;
        }
    }
    
    public int computeLevel() {
        if(this.rate > Thresholds2.THRESHOLD_HIGH && this.weight >= highThreshold) {
            level = 2;
        } else if(this.rate > Thresholds2.THRESHOLD_LOW && this.weight >= lowThreshold) {
            level = 1;
        }else {
            level = 0;
        }
        return level;
    }
    
    public String getAppLabel() {
        String label = null;
        try {
            PackageManager pkg = context.getPackageManager();
            ApplicationInfo ai = pkg.getApplicationInfo(this.name, 0);
            label = ai.loadLabel(pkg).toString();
        } catch (Exception ex) {
            label = null;
        }
        return label;
    }
    
    public double getWeight() {
        return this.weight;
    }
}
