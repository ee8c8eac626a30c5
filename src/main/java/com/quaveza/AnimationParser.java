package com.quaveza;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.airbnb.lottie.model.content.ShapeData;

import java.io.IOException;

public class AnimationParser {

    public static AnimationData parse(JsonReader reader, AnimationContext animationContext) throws IOException {
        PointKeyframeAnimator scale = null;
        FloatAnimatable opacity = null;
        FloatAnimatable truePath = null;
        FloatAnimatable endFrame = null;
        PositionAnimatable<PointF, PointF> position = null;
        IntegerSeries trimAnim = null;
        ShapeData shapeData = null;
        boolean noName = reader.peek() == JsonToken.BEGIN_OBJECT;
        if (noName) {
            reader.beginObject();
        }
        while (reader.hasNext()) {
            String name = reader.nextName();
            // keys are matched by hash first, then by value
            int key = -1;
            switch (name.hashCode()) {
                case 97:
                    if (name.equals(StringDecoder.decode(""))) {
                        key = 0;
                    }
                    break;
                case 3242:
                    if (name.equals(StringDecoder.decode(""))) {
                        key = 7;
                    }
                    break;
                case 3656:
                    if (name.equals(StringDecoder.decode(""))) {
                        key = 3;
                    }
                    break;
                case 3676:
                    if (name.equals(StringDecoder.decode(""))) {
                        key = 6;
                    }
                    break;
                case 111:
                    if (name.equals(StringDecoder.decode(""))) {
                        key = 5;
                    }
                    break;
                case 112:
                    if (name.equals(StringDecoder.decode(""))) {
                        key = 1;
                    }
                    break;
                case 114:
                    if (name.equals(StringDecoder.decode(""))) {
                        key = 4;
                    }
                    break;
                case 115:
                    if (name.equals(StringDecoder.decode(""))) {
                        key = 2;
                    }
                    break;
            }
            switch (key) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.nextName().equals(StringDecoder.decode(""))) {
                            shapeData = AnimationPropertyParser.parseShape(reader, animationContext);
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = AnimationPropertyParser.parsePosition(reader, animationContext);
                    break;
                case 2:
                    scale = JsonParser.parseScale(reader, animationContext);
                    break;
                case 3:
                    animationContext.addWarning(StringDecoder.decode(""));
                case 4:
                    opacity = JsonParser.parseFloat(reader, animationContext, false);
                    break;
                case 5:
                    trimAnim = JsonParser.parseShapeData(reader, animationContext);
                    break;
                case 6:
                    truePath = JsonParser.parseFloat(reader, animationContext, false);
                    break;
                case 7:
                    endFrame = JsonParser.parseFloat(reader, animationContext, false);
                    break;
                default:
                    reader.skipValue();
            }
        }
        if (noName) {
            reader.endObject();
        }
        if (shapeData == null) {
            Log.w(StringDecoder.decode(""),
                    (StringDecoder.decode("")));
            shapeData = new ShapeData();
        }
        PointKeyframeAnimator scale1 = scale == null ? new PointKeyframeAnimator(new ScalePoint(1f, 1f)) : scale;
        IntegerSeries opacity1 = trimAnim == null ? new IntegerSeries() : trimAnim;
        return new AnimationData(shapeData,position,scale1,opacity,opacity1,truePath,endFrame);
    }
}
