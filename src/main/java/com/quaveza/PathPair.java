package com.quaveza;

import java.util.List;

public class PathPair {
    public List<AppInfo> pointsFrom;
    public List<AppInfo> pointsTo;

    public PathPair(List<AppInfo> pointsFrom, List<AppInfo> pointsTo) {
        this.pointsFrom = pointsFrom;
        this.pointsTo = pointsTo;
    }

    public List<AppInfo> getPointsFrom() {
        return this.pointsFrom;
    }

    @Override // java.lang.Object
    public PathPair clone() {
        return new PathPair(this.pointsFrom, this.pointsTo);
    }
}
