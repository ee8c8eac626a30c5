package com.evremex.fwbattery.modules.phoneBoost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.DensityUtils;
import com.quaveza.LogUtil;

public class FunctionFinishView extends RelativeLayout{

	/**
	 * 内容展示区域
	 */
	public RelativeLayout viewLayout;
	/**图片*/
	public ImageView showImage;
	public TextView titleText;
	public RelativeLayout.LayoutParams viewLayoutParams;
	public TextView descText;
	public AnimatorSet animatorSet = null;
	
	public int width = 0;
	public int height = 0;
	
	public boolean beginViewStats = false;
	public RelativeLayout bgLayout;
	/** 
	 * 结束动画监听
	 */
	public AnimEndListener animEndListener;
	
	public static interface AnimEndListener  {
		void onAnimEnd(boolean animFinish);
	}
	
	public FunctionFinishView(Context context) {
		super(context);
		initView(context);
	}
	
	public FunctionFinishView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public FunctionFinishView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
	
	public void setAnimaEndListenner(AnimEndListener animeEndListenner){
		this.animEndListener = animeEndListenner;
	}
	
	public void setBeginViewStats(boolean statsBegin){
		this.beginViewStats = statsBegin;
	}
	
	public void setViewTop(int top) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewLayout.getLayoutParams();
		layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.result_header_height)+top;
		viewLayout.setLayoutParams(layoutParams);
	}
	
	public void setShowImg(int resourceId){
		showImage.setImageResource(resourceId);
	}
	
	public void setShowtext(String string) {
		titleText.setText(string);
	}
	
	public void setShowtext(CharSequence charSequence) {
		titleText.setText(charSequence);
	}
	
	public void setShowtextDes(CharSequence charSequence) {
		descText.setText(charSequence);
	}
	
	public void setShowSize(float textSize){
		titleText.setTextSize(textSize);
	}
	
	public void setShowtextDes(String string) {
		descText.setText(string);
	}
	
	public ValueAnimator scaleAnimator;
	public void startScaleAnimation(int time){
		scaleAnimator = ValueAnimator.ofFloat(0.5f,1.0f);
		scaleAnimator.setDuration(time);
		scaleAnimator.setInterpolator(new AccelerateInterpolator());
		scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float scaleValue = (Float) animation.getAnimatedValue();
				showImage.setScaleX(scaleValue);
				showImage.setScaleY(scaleValue);
				titleText.setAlpha(scaleValue);
				titleText.setAlpha(scaleValue);
			}

		});
		scaleAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (animEndListener!=null) {
					animEndListener.onAnimEnd(true);
				}
			}
		});
		scaleAnimator.start();
	}

	public void initView(Context context){
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View pageView = layoutInflater.inflate(R.layout.phone_boost_finish_layout, this);
		bgLayout = (RelativeLayout) pageView.findViewById(R.id.finish_bg_layout);
		width = DensityUtils.getScreenSize().x;
		height = DensityUtils.getScreenSize().y;
		LogUtil.log(width+StringDecoder.decode("")+height);
		LayoutParams bgLayoutParams = (LayoutParams) bgLayout.getLayoutParams();
		bgLayoutParams.height = height;
		bgLayoutParams.width = width;
		bgLayout.setLayoutParams(bgLayoutParams);
		viewLayout = (RelativeLayout) pageView.findViewById(R.id.view_layout);
		showImage = (ImageView) pageView.findViewById(R.id.finish_iv);
		titleText = (TextView) pageView.findViewById(R.id.finish_tv);
		descText = (TextView) pageView.findViewById(R.id.finish_tv_des);
		if (beginViewStats) {
			showImage.setScaleX(0.5f);
			showImage.setScaleY(0.5f);
			showImage.setAlpha(0.5f);
			titleText.setAlpha(0.5f);
		}
		LayoutParams bgLayoutp= (LayoutParams) bgLayout.getLayoutParams();
		viewLayoutParams = (android.widget.RelativeLayout.LayoutParams) viewLayout.getLayoutParams();
		viewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		LayoutParams showImgParams = (LayoutParams) showImage.getLayoutParams();
	}

	public void cancelAnimations() {
		if (this.scaleAnimator!=null&&this.scaleAnimator.isRunning()) {
			this.scaleAnimator.cancel();
		}
		if (animatorSet!=null&&animatorSet.isRunning()) {
			animatorSet.cancel();
		}
	}
	
}
