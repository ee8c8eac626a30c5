package com.quaveza;

import android.support.annotation.NonNull;

public abstract class RankedEntry implements Comparable<RankedEntry> {
    public double score;
    public String name;

    public RankedEntry(String name, double score, long totalProcessCount) {
        this.score = score;
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    @Override
    public int compareTo(@NonNull RankedEntry o) {
        return Double.compare(o.getScore(), this.getScore());
    }

}
