package com.quaveza;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class Particle {
    public int alpha;
    public int baseAlpha;
    public PointF controlPoint;
    public PointF endPoint;
    public PointF endPos;
    public float maxWidth;
    public PointF position;
    public PointF startPoint;
    public PointF startPos;
    public float width;

    public Particle(PointF startPoint, PointF controlPoint, PointF endPoint, float width, float riseHeight) {
        this.width = width;
        this.maxWidth = width;
        this.startPoint = startPoint;
        this.controlPoint = controlPoint;
        this.endPoint = endPoint;
        this.startPos = new PointF((float) (Math.random() * riseHeight), startPoint.y - ((float) (Math.random() * (startPoint.y - controlPoint.y))));
        this.endPos = new PointF((float) (Math.random() * riseHeight), controlPoint.y - ((float) (Math.random() * (controlPoint.y - endPoint.y))));
        this.position = new PointF();
        int random = (int) (Math.random() * 27.0d);
        this.alpha = random;
        int i = random + 77;
        this.alpha = i;
        this.baseAlpha = i;
    }

    public void update(float f, boolean entering) {
        List<PointF> extraControlPoints = new ArrayList<>();
        if (entering) {
            float f2 = this.maxWidth;
            this.width = (f2 + (f2 / 2.0f)) - (f2 * f);
            extraControlPoints.add(this.endPos);
            this.position.x = BezierCalculator.getInstance().interpolateX(extraControlPoints, this.controlPoint, this.endPoint, f);
            this.position.y = BezierCalculator.getInstance().interpolateY(extraControlPoints, this.controlPoint, this.endPoint, f);
            int i = this.baseAlpha;
            this.alpha = (int) (i - ((i * 0.7d) + (i * (f * 0.3d))));
            return;
        }
        this.width = this.maxWidth + ((this.maxWidth * f) / 2.0f);
        extraControlPoints.add(this.startPos);
        this.position.x = BezierCalculator.getInstance().interpolateX(extraControlPoints, this.startPoint, this.controlPoint, f);
        this.position.y = BezierCalculator.getInstance().interpolateY(extraControlPoints, this.startPoint, this.controlPoint, f);
        int i2 = this.baseAlpha;
        this.alpha = (int) (i2 - (i2 * (f * 0.7d)));
    }
}
