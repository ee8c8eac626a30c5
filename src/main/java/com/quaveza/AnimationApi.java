package com.quaveza;

import android.view.animation.Interpolator;

public class AnimationApi {
        public final AnimatorBase animator;
    
        public AnimationApi(AnimatorBase animator) {
            this.animator = animator;
        }
    
        public void setInterpolator(Interpolator interpolator) {
            animator.setInterpolator(interpolator);
        }
    
        public void start() {
            animator.start();
        }
    
        public int getRepeatCount() {
            return animator.getRepeatCount();
        }
    
        public float getProgress() {
            return animator.getProgress();
        }
    
        public long getElapsedTime() {
            return animator.getElapsedTime();
        }
    
        public boolean isRunning() {
            return animator.isRunning();
        }
    
        public void setOnStartListener(final AnimatorStartListener listener) {
            if(listener != null) {
                animator.setStartListener(new AnimatorBase.AnimationEndListener() {
                    
                    @Override
                    public void onFinish() {
                        listener.onStart(AnimationApi.this);
                    }
                });
            } else {
                animator.setStartListener(null);
            }
        }
    
        public void setAnimatorListener(final AnimatorCallback callback) {
            if(callback != null) {
                animator.setAnimatorListener(new AnimatorBase.AnimationListener() {
                    
                    @Override
                    public void onStart() {
                        callback.onStart(AnimationApi.this);
                    }
                    
                    @Override
                    public void onCancel() {
                        callback.onCancel(AnimationApi.this);
                    }
                    
                    @Override
                    public void onEnd() {
                        callback.onEnd(AnimationApi.this);
                    }
                });
            } else {
                animator.setAnimatorListener(null);
            }
        }
    
        public void setSize(int width, int height) {
            animator.setSize(width, height);
        }
    
        public void setPosition(float x, float y) {
            animator.setPosition(x, y);
        }
    
        public void setDuration(int duration) {
            animator.setDuration(duration);
        }
    
        public void cancel() {
            animator.stop();
        }
    
        public interface AnimatorCallback {
    
            void onStart(AnimationApi animation);
    
            void onCancel(AnimationApi animation);
    
            void onEnd(AnimationApi animation);
        }
    
        public static class EmptyAnimatorCallback implements AnimatorCallback {
    
            @Override
            public void onStart(AnimationApi animation) {
    
            }
    
            @Override
            public void onCancel(AnimationApi animation) {
    
            }
    
            @Override
            public void onEnd(AnimationApi animation) {
    
            }
        }
    
        public interface AnimatorStartListener {
    
            void onStart(AnimationApi animation);
        }
    
        public static abstract class AnimatorBase {
    
            public abstract void start();
    
            public abstract int getRepeatCount();
    
            public abstract boolean isRunning();
    
            public abstract float getProgress();
    
            public abstract long getElapsedTime();
    
            public abstract void setInterpolator(Interpolator interpolator);
    
            public abstract void setSize(int width, int height);
    
            public abstract void setPosition(float x, float y);
    
            public abstract void setDuration(int duration);
    
            public abstract void setStartListener(AnimationEndListener listener);
    
            public abstract void setAnimatorListener(AnimationListener listener);
    
            public abstract void stop();
    
            public interface AnimationEndListener {
                
                void onFinish();
            }
    
            public interface AnimationListener {
    
                void onStart();
    
                void onCancel();
    
                void onEnd();
            }
        }
    
        public interface AnimatorProvider {
    
            AnimationApi createAnimator();
        }
    
    }
