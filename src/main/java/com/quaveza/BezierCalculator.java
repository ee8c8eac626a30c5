package com.quaveza;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class BezierCalculator {

    public float interpolateY(List<PointF> points, PointF begin, PointF end, float proportion) {
        List<PointF> pointList = withEndpoints(points, begin, end);
        return computeY(pointList, pointList.size() - 1, 0, proportion);
    }

    public float interpolateX(List<PointF> points, PointF begin, PointF end, float proportion) {
        List<PointF> pointList = withEndpoints(points, begin, end);
        return computeX(pointList, pointList.size() - 1, 0, proportion);
    }

    public final float computeY(List<PointF> points, int degree, int index, float t) {
        if (degree == 1) {
            return (1 - t) * points.get(index).y + t * points.get(index + 1).y;
        }
        return (1 - t) * computeY(points, degree - 1, index, t)
                + t * computeY(points, degree - 1, index + 1, t);
    }

    public final float computeX(List<PointF> points, int degree, int index, float t) {
        if (degree == 1) {
            return (1 - t) * points.get(index).x + t * points.get(index + 1).x;
        }
        return (1 - t) * computeX(points, degree - 1, index, t)
                + t * computeX(points, degree - 1, index + 1, t);
    }

    public final List<PointF> withEndpoints(List<PointF> points, PointF begin, PointF end) {
        List<PointF> pointList = new ArrayList<>();
        pointList.add(begin);
        pointList.addAll(points);
        pointList.add(end);
        return pointList;
    }

    public static BezierCalculator getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static BezierCalculator instance = new BezierCalculator();
    }
}
