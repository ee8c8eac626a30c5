package com.quaveza;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evremex.fwbattery.view.CountDownView;
import com.gdx.fengwo.battery.R;

//悬浮窗对话框
public class AlertWindowDialog {
  //  界面相关
  public   WindowManager windowManager;
  public   View rootView;
  public   boolean animated;

  public    ImageView cancelButton;
  public  ImageView iconView;
  public  TextView titleView;
  public  TextView contentView;


  //  顶部view相关的值
  public  LinearLayout topLayout;
  public   ImageView topIconView;
  public   TextView centerContentView;
  public  FrameLayout customView;

  public    TextView optimizeButton;
  public    LinearLayout leftLayout;
  public    LinearLayout cleaningView;
  public CountDownView countDownView;

  public     boolean showing;
  public AlertWindowDialog.ActionListener actionListener;

  public static class DialogHolder {
    @SuppressLint("StaticFieldLeak")
    public static AlertWindowDialog instance = new AlertWindowDialog();

    public static AlertWindowDialog getInstance() {
      return AlertWindowDialog.DialogHolder.instance;
    }
  }

  public static AlertWindowDialog getInstance() {
    return AlertWindowDialog.DialogHolder.getInstance();
  }

//  设置标题
  public AlertWindowDialog setTitle(int title) {
    titleView.setText(title);
    //显示左侧
    leftLayout.setVisibility(View.VISIBLE);
//    顶部隐藏
    topLayout.setVisibility(View.GONE);
//    自定义隐藏
    customView.setVisibility(View.GONE);
//    返回悬浮窗
    return this;
  }

  /**
   * 设置内容
   */
  public AlertWindowDialog setContent(String content) {
    contentView.setText(content);
    centerContentView.setText(content);
    return this;
  }

  /*设置优化按钮的文本。
  参数text:文本资源ID。*/

  public AlertWindowDialog setOptimizeText(int text) {
    optimizeButton.setText(AppProvider.getInstance().getResources().getText(text));
    return this;
  }

  /**
   * 设置图标
   * @param icon  图标
   * @return 当前的悬浮窗对象
   */
  public AlertWindowDialog setIcon(int icon) {
    this.iconView.setImageResource(icon);
    topIconView.setImageResource(icon);
    return this;
  }

  /**
   * 设置自定义视图
   * @param view  自定义视图
   * @return 当前
   */
  public AlertWindowDialog setCustomView(View view) {
    customView.removeAllViews();
    customView.addView(view);
    customView.setVisibility(View.VISIBLE);
    topLayout.setVisibility(View.GONE);
    leftLayout.setVisibility(View.GONE);
    return this;
  }

  //初始化
  public AlertWindowDialog() {

    windowManager = (WindowManager) AppProvider.getInstance().getSystemService(EmojiEditText.getRever(""));
    this.rootView = LayoutInflater.from(AppProvider.getInstance()).inflate(R.layout.layout_window_dialog, null);
    bindViews(this.rootView);
    this.rootView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        if (ConfigHolder.getConfig().getCountDownConfig().clickToOptimize) {
          removeFromWindow();
          if (actionListener != null) {
            actionListener.onCancel();
          }
        }

      }
    });
    this.countDownView.setOnCompleteListener(new CountDownView.OnCompleteListener() {
      public void onComplete() {
        animateDismiss();
      }
    });

  }
  //添加到窗口
  public final void addToWindow() {
    if (ConfigHolder.getConfig().getCountDownConfig().enabled) {
      this.countDownView.setVisibility(View.VISIBLE);
      this.countDownView.setCountFrom(ConfigHolder.getConfig().getCountDownConfig().countFrom);
      this.cancelButton.setVisibility(View.GONE);
    } else {
      this.countDownView.setVisibility(View.GONE);
      this.cancelButton.setVisibility(View.VISIBLE);
    }

    this.optimizeButton.setVisibility(View.VISIBLE);
    this.cleaningView.setVisibility(View.GONE);
    WindowManager.LayoutParams layout = new WindowManager.LayoutParams();
    layout.width = WindowManager.LayoutParams.MATCH_PARENT;
    layout.height = WindowManager.LayoutParams.MATCH_PARENT;
    if (Build.VERSION.SDK_INT >= 19) {
      layout.type = WindowManager.LayoutParams.TYPE_TOAST;
    } else {
      layout.type = WindowManager.LayoutParams.TYPE_PHONE;
    }

    if (Build.VERSION.SDK_INT > 24) {
      layout.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    layout.flags = 263176;
    layout.format = PixelFormat.TRANSPARENT;
    layout.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    layout.gravity = Gravity.CENTER;

    try {
      this.windowManager.addView(this.rootView, layout);
    } catch (Exception e) {
    }

  }

  public synchronized void removeFromWindow() {
    if (this.windowManager != null) {
      try {
        this.windowManager.removeView(this.rootView);
      } catch (Exception e) {
      }
    }

    this.showing = false;
  }

  //获取View
  public final void bindViews(View rootView) {
    this.cancelButton = (ImageView) rootView.findViewById(R.id.btn_alert_cancel);
    this.countDownView = (CountDownView) rootView.findViewById(R.id.countDownView);
    this.leftLayout = (LinearLayout) rootView.findViewById(R.id.leftLayout);
    this.iconView = (ImageView) rootView.findViewById(R.id.iconView);
    this.titleView = (TextView) rootView.findViewById(R.id.titleView);
    this.contentView = (TextView) rootView.findViewById(R.id.contentView);
    this.topLayout = (LinearLayout) rootView.findViewById(R.id.topLayout);
    this.topIconView = (ImageView) rootView.findViewById(R.id.topIconView);
    this.centerContentView = (TextView) rootView.findViewById(R.id.centerContentView);
    this.customView = (FrameLayout) rootView.findViewById(R.id.customView);
    this.optimizeButton = (TextView) rootView.findViewById(R.id.btn_alert_optimize);
    this.cleaningView = (LinearLayout) rootView.findViewById(R.id.cleaningView);
  }

  public boolean isShowing() {
    return this.showing;
  }

  //显示窗口
  public synchronized boolean show() {
    if (this.showing) {
      return false;
    } else {
      this.addToWindow();
      this.showing = this.rootView.getParent() != null;
      return this.showing;
    }
  }

  //设置事件的监听器
  public AlertWindowDialog setActionListener(AlertWindowDialog.ActionListener listener) {
    this.actionListener = listener;
    this.cancelButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        AlertWindowDialog.this.removeFromWindow();
        if (AlertWindowDialog.this.actionListener != null) {
          AlertWindowDialog.this.actionListener.onCancel();
        }

      }
    });
    this.optimizeButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        animateDismiss();
      }
    });
    return this;
  }

  public final void animateDismiss() {
    if (this.animated) {
      ViewCompat.animate(this.optimizeButton).alpha(0.0F).withEndAction(new Runnable() {
        public void run() {
          AlertWindowDialog.this.optimizeButton.setVisibility(View.GONE);
          AlertWindowDialog.this.cleaningView.setVisibility(View.VISIBLE);
        }
      }).start();
    } else {
      this.removeFromWindow();
    }

    if (this.actionListener != null) {
      this.actionListener.onOptimize();
    }

  }

  public interface ActionListener {
    void onOptimize();

    void onCancel();
  }
}
