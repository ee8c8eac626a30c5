package com.quaveza;

import android.app.ActionBar;
import android.content.Context;
import android.view.LayoutInflater;

import com.gdx.fengwo.battery.R;

public class VideoScanner extends BaseDialog {

	public VideoScanner(Context context) {
		super(context);
	}

	@Override
	public void initViews() {
    	view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_loading, null);
    	
    	setCancelable(false);
    }

	public BaseDialog showLoading(){
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();

            if (window == null) {
                window = dialog.getWindow();
                window.setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
                window.setContentView(view);
            }

            view.startAnimation(inAnimation);
        }
        return this;
    }
}
