package com.evremex.fwbattery.modules.mirror;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.BirthResultCalculator;
import com.quaveza.DateFormatter;
import com.quaveza.DatePickerBuilder;
import com.quaveza.DatePickerView;

import static com.quaveza.StringDecoder.decode;

import java.util.Calendar;

public class ChildrenCharacterActivity extends AbstractBaseActivity implements View.OnClickListener {

    public ImageView mBckImg;
    public RelativeLayout mBirthdayLayout;

    public AppCompatEditText mSurnameEdt;
    public AppCompatEditText mGivenNameEdt;
    public AppCompatEditText mGenderEdt;
    public AppCompatTextView mBirthdayTv;
    public AppCompatImageView mFateTestBtn;

    public String mBirthdayResult;
    public String mSurname;
    public String mGivenName;
    public String mGender;

    public static void start(Context context) {
        Intent starter = new Intent(context, ChildrenCharacterActivity.class);
        context.startActivity(starter);
    }

    public boolean canSubmit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_character);
        setupTitle();
        bindViews();
        setListeners();
    }

    public final void bindViews() {
        mBckImg = (ImageView) findViewById(R.id.img_back);
        mBirthdayLayout = (RelativeLayout) findViewById(R.id.rl_birthday);
        mSurnameEdt = (AppCompatEditText) findViewById(R.id.et_xing);
        mGivenNameEdt = (AppCompatEditText) findViewById(R.id.et_ming);
        mGenderEdt = (AppCompatEditText) findViewById(R.id.et_sex);
        mBirthdayTv = (AppCompatTextView) findViewById(R.id.tv_birthday);
        mFateTestBtn = (AppCompatImageView) findViewById(R.id.btn_fate_test);

    }

    public final void setupTitle() {
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setVisibility(View.VISIBLE);
        title.setText(decode(""));
    }

    /**
     * 校验输入是否完整有效
     *
     * @return 姓、名、性别均已填写且已选择生日时返回 true
     */
    public final boolean checkInput() {
        boolean isBirthdaySelected = !decode("").contentEquals(mBirthdayTv.getText());
        mSurname = mSurnameEdt.getText().toString();
        mGivenName = mGivenNameEdt.getText().toString();
        mGender = mGenderEdt.getText().toString();
        // 性别只接受两个固定值，其它输入直接清空
        if (!decode("").equals(mGender) && !decode("").equals(mGender)) {
            mGenderEdt.setText("");
            mGender = null;
        }
        canSubmit = !TextUtils.isEmpty(mSurname)
                && !TextUtils.isEmpty(mGivenName)
                && !TextUtils.isEmpty(mGender) && isBirthdaySelected;
        return canSubmit;
    }

    public final void setListeners() {
        mBckImg.setOnClickListener(this);
        mBirthdayLayout.setOnClickListener(this);
        mFateTestBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_fate_test:
                if (checkInput()) {
                    String personInfo = mSurname + mGivenName + decode("") + mBirthdayTv.getText() + "\n\n";
                    String personResult = mSurname + mGivenName + decode("") + mBirthdayResult;
                    Intent intent = new Intent(this, ChildrenCharacterResultActivity.class);
                    intent.putExtra(decode(""), personInfo + personResult);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), decode(""), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_birthday:
                showBirthdayPicker();
                break;
        }
    }

    public final void showBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // 设置可选的时间范围
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        //时间选择器
        DatePickerBuilder builder = new DatePickerBuilder(this, (date, v) -> {//选中事件回调
            mBirthdayTv.setText(DateFormatter.format(date, decode("")));
            mBirthdayResult = BirthResultCalculator.calculate(
                    DateFormatter.getYear(date),
                    DateFormatter.getMonth(date),
                    DateFormatter.format(date)
            );
            Log.i(decode(""), decode("") + mBirthdayResult);
        });
        builder.setType(new boolean[]{true, true, true, true, false, false});
        builder.setYearLabel(decode(""));
        builder.setMonthLabel(decode(""));
        builder.setSubmitTextSize(24);
        builder.setCancelTextSize(24);
        builder.setCyclic(true);
        builder.setCenterLabel(true);
        // 颜色
        builder.setSubmitColor(0xFF0000FF);
        builder.setCancelColor(0xFF0000FF);

        builder.setTitleBgColor(0xFFFFFFFF);
        builder.setTextColorOut(0xFF888888);
        builder.setBgColor(0xFFFFFFFF);

        // 初始值
        builder.setDate(selectedDate);
        // 范围
        builder.setRangeDate(startDate, endDate);
        // setLabel
        builder.setLabels(decode(""), decode(""), decode(""), decode(""), decode(""), decode(""));

        builder.setCancelable(false);
        builder.setOutSideCancelable(true);
        DatePickerView pv = builder.build();

        Dialog mDialog = pv.getDialog();
        //修改弹窗布局和动画样式
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pv.getDialogContainer().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pv.show();
    }
}
