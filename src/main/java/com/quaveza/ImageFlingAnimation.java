package com.quaveza;

import android.graphics.PointF;

import com.evremex.fwbattery.modules.photomanager.imagezoo.GestureImageView;

public class ImageFlingAnimation implements FrameUpdater {
        public float startX;
        public float startY;
        public float targetX;
        public float targetY;
        public float targetScale;
        public float startScale;
        public float scaleDelta;
        public float deltaX;
        public float deltaY;
        public boolean started = true;
        public long duration = 200;
        public long elapsed = 0;
        public TransformListener listener;
    
    
        
        
        public ImageFlingAnimation() {
        
        }
        
        
        @Override
        public boolean update(GestureImageView view, long delta) {
            if(started) {
                started = false;
                startX = view.getImageX();
                startY = view.getImageY();
                startScale = view.getScale();
                scaleDelta = targetScale * startScale - startScale;
                // When zooming in, scale the offset from the target point; otherwise move back to the center
                if(scaleDelta > 0) {
                    PointVector transform = new PointVector();
                    transform.setStart(new PointF(targetX, targetY));
                    transform.setEnd(new PointF(startX, startY));
                    transform.computeAngle();
                    transform.length = transform.computeLength() * targetScale;
                    transform.computeEndPoint();
                    PointF pos = transform.end;
                    deltaX = pos.x - startX;
                    deltaY = pos.y - startY;
                } else {
                    deltaX = view.getCenterX() - startX;
                    deltaY = view.getCenterY() - startY;
                }
            }
            elapsed += delta;
            float progress = (float) elapsed / duration;
            if(progress < 1) {
                if(progress > 0) {
                    float scale = startScale + scaleDelta * progress;
                    float x = startX + deltaX * progress;
                    float y = startY + deltaY * progress;
                    if(listener != null) {
                        listener.onTransform(scale, x, y);
                    }
                }
                return true;
            } else {
                float scale = startScale + scaleDelta;
                float x = startX + deltaX;
                float y = startY + deltaY;
                if(listener != null) {
                    listener.onTransform(scale, x, y);
                    listener.onFinish();
                }
                return false;
            }
        }
        
        public void setTargetScale(float targetScale) {
            this.targetScale = targetScale;
        }
        
        public void setTargetY(float targetY) {
            this.targetY = targetY;
        }
        
        public void reset() {
            started = true;
            elapsed = 0;
        }
        
        public void setTargetX(float targetX) {
            this.targetX = targetX;
        }
    
        public void setListener(TransformListener listener) {
            this.listener = listener;
        }
    
    }
