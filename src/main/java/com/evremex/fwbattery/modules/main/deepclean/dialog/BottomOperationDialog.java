package com.evremex.fwbattery.modules.main.deepclean.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ActivityStateUtil;
import com.quaveza.PageGroups;
import com.quaveza.OnDialogActionListener;
import com.quaveza.BottomDialogListener;
import com.quaveza.Settings2;
import com.quaveza.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹起Dialog弹框
 */
public class BottomOperationDialog extends DialogFragment {

    public String headline, description;
    public boolean showBackIcon;
    public int backIconRes, closeIconRes;
    public int horizontalMarginDp, dialogWidth, dialogHeight;
    public float dimAmount = 0.5f;
    public boolean alignBottom = true; // 是否底部位置
    public boolean cancelable = true; // 是否能点击外部取消或返回按钮
    public float itemDividerHeight;
    public int itemIconSize;
    public boolean limitScrollHeight = true, useGridLayout;
    public int windowAnimations;
    public int titleColorRes;
    public OnDialogActionListener actionListener;
    public List<Settings2> selectedItems = new ArrayList<>();
    public BottomDialogListener itemClickListener;

    public BottomOperationDialog setHorizontalMargin(int horizontalMargin) {
        this.horizontalMarginDp = horizontalMargin;
        return this;
    }

    public final void applyWindowParams() {
        if (getDialog() == null) {
            return;
        }
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();// 获取对话框当前的参数值
            lp.dimAmount = dimAmount;
            if (alignBottom) {
                lp.gravity = Gravity.BOTTOM;// 设置对话框位置
            }
            if (0 == dialogWidth) {
                lp.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(horizontalMarginDp) * 2;
            } else {
                lp.width = DensityUtils.dp2px(dialogWidth);
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(horizontalMarginDp));
            getView().setLayoutParams(marginLayoutParams);
            if (0 == dialogHeight) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = DensityUtils.dp2px(dialogHeight);
            }
            dialogWindow.setWindowAnimations(windowAnimations);
            dialogWindow.setAttributes(lp);
        }
        setCancelable(cancelable);// 设置触摸对话框意外的地方取消对话框
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.NiceDialog);
        if (null != savedInstanceState) {
            horizontalMarginDp = savedInstanceState.getInt(StringDecoder.decode(""));
            dialogWidth = savedInstanceState.getInt(StringDecoder.decode(""));
            dialogHeight = savedInstanceState.getInt(StringDecoder.decode(""));
            dimAmount = savedInstanceState.getFloat(StringDecoder.decode(""));
            alignBottom = savedInstanceState.getBoolean(StringDecoder.decode(""));
            cancelable = savedInstanceState.getBoolean(StringDecoder.decode(""));
            windowAnimations = savedInstanceState.getInt(StringDecoder.decode(""));
            titleColorRes = savedInstanceState.getInt(StringDecoder.decode(""));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_operate, container, false);
        Bundle args = this.getArguments();
        float[] topDrawablePadding = args.getFloatArray(StringDecoder.decode(""));
        float[] bottomDrawablePadding = args.getFloatArray(StringDecoder.decode(""));
        List<Settings2> items = (List<Settings2>) args.getSerializable(StringDecoder.decode(""));
        PageGroups itemGroup = (PageGroups) args.getSerializable(StringDecoder.decode(""));
        headline = args.getString(StringDecoder.decode(""));
        description = args.getString(StringDecoder.decode(""));
        showBackIcon = args.getBoolean(StringDecoder.decode(""));
        backIconRes = args.getInt(StringDecoder.decode(""));
        closeIconRes = args.getInt(StringDecoder.decode(""));
        itemDividerHeight = args.getFloat(StringDecoder.decode(""));
        limitScrollHeight = args.getBoolean(StringDecoder.decode(""));
        useGridLayout = args.getBoolean(StringDecoder.decode(""));
        itemIconSize = args.getInt(StringDecoder.decode(""));
        boolean showDescDivider = args.getBoolean(StringDecoder.decode(""), false);
        int descColorRes = args.getInt(StringDecoder.decode(""));
        int descSizeSp = args.getInt(StringDecoder.decode(""));
        int headlineColorRes = args.getInt(StringDecoder.decode(""));
        int headlineSizeSp = args.getInt(StringDecoder.decode(""));
        int cancelColorRes = args.getInt(StringDecoder.decode(""));
        int cancelSizeSp = args.getInt(StringDecoder.decode(""));
        int[] descPadding = args.getIntArray(StringDecoder.decode(""));
        int descDividerHorizontalMargin = args.getInt(StringDecoder.decode(""));
        boolean useEdit = args.getBoolean(StringDecoder.decode(""), false);
        boolean hasCancelButton = args.getBoolean(StringDecoder.decode(""), false);
        int cancelBtnHeight = args.getInt(StringDecoder.decode(""), 0);
        int itemDividerColorRes = args.getInt(StringDecoder.decode(""), 0);
        int dividerColorRes = args.getInt(StringDecoder.decode(""), 0);
        LinearLayout linear_content = (LinearLayout) view.findViewById(R.id.ll_content);
        final LinearLayout linear_bottom_list = (LinearLayout) view.findViewById(R.id.ll_container);
        final ScrollView scrollView = (ScrollView) view.findViewById(android.support.design.R.id.scrollView);
        FrameLayout rl_headline = (FrameLayout) view.findViewById(R.id.fl_headline);
        FrameLayout fl_description = (FrameLayout) view.findViewById(R.id.fl_description);
        View view_des_divider = view.findViewById(R.id.view_des_divider);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        View view_divider = view.findViewById(R.id.view_divider);
        ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
        ImageView iv_cross = (ImageView) view.findViewById(R.id.iv_cross);
        TextView tv_headline = (TextView) view.findViewById(R.id.tv_headline);
        TextView tv_des = (TextView) view.findViewById(R.id.tv_des);
        if (cancelBtnHeight != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_cancel.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(cancelBtnHeight);
            tv_cancel.setLayoutParams(layoutParams);
        }
        if (useEdit) {
            tv_cancel.setText(StringDecoder.decode(""));
        }
        if (null != descPadding && descPadding.length == 4) {
            fl_description.setPadding(DensityUtils.dp2px(descPadding[0]), DensityUtils.dp2px(descPadding[1]),
                    DensityUtils.dp2px(descPadding[2]), DensityUtils.dp2px(descPadding[3]));
        }
        if (showDescDivider) {
            view_des_divider.setVisibility(View.VISIBLE);
        }
        if (this.horizontalMarginDp != 0) {
            view_divider.setBackgroundColor(Color.TRANSPARENT);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener) {
                    actionListener.onAction(2);
                }
                dismiss();
            }
        });
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener) {
                    actionListener.onAction(1);
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener) {
                    actionListener.onAction(0);
                }
                if (null != itemClickListener) {
                    itemClickListener.onCancel(selectedItems);
                }
                dismiss();
            }
        });
        if (backIconRes != 0) {
            iv_back.setImageResource(backIconRes);
        }
        if (closeIconRes != 0) {
            iv_cross.setImageResource(closeIconRes);
        }
        if (TextUtils.isEmpty(headline)) {
            rl_headline.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
            view_divider.setVisibility(View.VISIBLE);
            if (cancelSizeSp != 0) {
                tv_cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, cancelSizeSp);
            }
            if (cancelColorRes != 0) {
                tv_cancel.setTextColor(this.getResources().getColor(cancelColorRes));
            }
        } else {
            rl_headline.setVisibility(View.VISIBLE);
            if (hasCancelButton) {
                tv_cancel.setVisibility(View.VISIBLE);
            } else {
                tv_cancel.setVisibility(View.GONE);
            }
            view_divider.setVisibility(View.GONE);
            tv_headline.setText(headline);
            if (showBackIcon) {
                iv_back.setVisibility(View.VISIBLE);
                iv_cross.setVisibility(View.GONE);
            } else {
                iv_back.setVisibility(View.GONE);
                iv_cross.setVisibility(View.VISIBLE);
            }
            if (headlineSizeSp != 0) {
                tv_headline.setTextSize(TypedValue.COMPLEX_UNIT_SP, headlineSizeSp);
            }
            if (headlineColorRes != 0) {
                tv_headline.setTextColor(this.getResources().getColor(headlineColorRes));
            }
        }
        if (TextUtils.isEmpty(description)) {
            fl_description.setVisibility(View.GONE);
        } else {
            fl_description.setVisibility(View.VISIBLE);
            tv_des.setText(description);
            if (descSizeSp != 0) {
                tv_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, descSizeSp);
            }
            if (descColorRes != 0) {
                tv_des.setTextColor(this.getResources().getColor(descColorRes));
            }
        }
        if (items != null && !items.isEmpty()) {
            for (final Settings2 item : items) {
                View listView = LayoutInflater.from(getActivity()).inflate(R.layout.item_bottom_dialog, linear_bottom_list, false);
                LinearLayout linear_form = (LinearLayout) listView.findViewById(R.id.ll_content);
                TextView tv_item = (TextView) listView.findViewById(R.id.tv_item);
                ImageView iv_item = (ImageView) listView.findViewById(R.id.iv_item);
                View view_item_divider = listView.findViewById(R.id.view_divider);
                final View iv_checked = listView.findViewById(R.id.iv_checked);
                if (itemDividerColorRes != 0) {
                    view_item_divider.setBackgroundColor(this.getResources().getColor(itemDividerColorRes));
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_item_divider.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(itemDividerHeight);
                if (descDividerHorizontalMargin != 0) {
                    layoutParams.setMargins(DensityUtils.dp2px(descDividerHorizontalMargin), 0, DensityUtils.dp2px(descDividerHorizontalMargin), 0);
                }
                view_item_divider.setLayoutParams(layoutParams);
                if (item.getCount() == 0) {
                    iv_item.setVisibility(View.GONE);
                } else {
                    iv_item.setVisibility(View.VISIBLE);
                    iv_item.setImageResource(item.getCount());
                }
                tv_item.setText(item.getTitle());
                if (item.getLimit() != 0) {
                    tv_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getLimit());
                }
                FrameLayout.LayoutParams frameTextLayout = (FrameLayout.LayoutParams) linear_form.getLayoutParams();
                if (item.isActive()) {
                    frameTextLayout.gravity = Gravity.CENTER_HORIZONTAL;
                    frameTextLayout.leftMargin = 0;
                    frameTextLayout.rightMargin = 0;
                } else {
                    if (item.getRows() != 0) {
                        frameTextLayout.leftMargin = DensityUtils.dp2px(item.getRows());
                    }
                }
                linear_form.setLayoutParams(frameTextLayout);
                if (item.isVisible()) {
                    tv_item.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (item.getLevel() != 0) {
                    tv_item.setTextColor(this.getResources().getColor(item.getLevel()));
                }
                final boolean finalUseEdit = useEdit;
                listView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalUseEdit) {
                            if (iv_checked.getVisibility() == View.VISIBLE) {
                                iv_checked.setVisibility(View.GONE);
                                selectedItems.remove(item);
                            } else {
                                iv_checked.setVisibility(View.VISIBLE);
                                selectedItems.add(item);
                            }
                        } else {
                            if (null != itemClickListener) {
                                itemClickListener.onItemClick(item);
                            }
                        }
                    }
                });
                linear_bottom_list.addView(listView);
            }
            if (limitScrollHeight) {
                //高度限定为200
                linear_bottom_list.post(new Runnable() {
                    @Override
                    public void run() {
                        if (linear_bottom_list.getHeight() > DensityUtils.dp2px(200)) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                            layoutParams.height = DensityUtils.dp2px(200);
                            scrollView.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        } else if (itemGroup != null && !itemGroup.getGroups().isEmpty()) {
            if (itemGroup.getGroups().size() > 1) {
                boolean isFirst = true;
                for (final List<Settings2> items2 : itemGroup.getGroups()) {
                    View listView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.bottom_dialog_horizontal, linear_bottom_list, false);
                    LinearLayout linearHorizontal = (LinearLayout) listView.findViewById(R.id.ll_container_horizontal);
                    View dividerView = listView.findViewById(R.id.view_divider);
                    if (itemDividerColorRes != 0) {
                        dividerView.setBackgroundColor(this.getResources().getColor(itemDividerColorRes));
                    }
                    for (final Settings2 items3 : items2) {
                        View listView3 = LayoutInflater.from(getActivity())
                                .inflate(R.layout.item_bottom_dialog_horizontal, linearHorizontal, false);
                        TextView tv_item_horizontal = (TextView) listView3.findViewById(R.id.tv_item);
                        ImageView iv_icon = (ImageView) listView3.findViewById(R.id.iv_icon);
                        tv_item_horizontal.setText(items3.getTitle());
                        if (items3.getCount() != 0) {
                            iv_icon.setImageResource(items3.getCount());
                        }
                        if (items3.getColumns() != 0) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listView3.getLayoutParams();
                            layoutParams.width = items3.getColumns();
                            listView3.setLayoutParams(layoutParams);
                            listView3.setPadding(0, DensityUtils.dp2px(24), 0, DensityUtils.dp2px(24));
                        }
                        LinearLayout.LayoutParams horizontalLayoutParams = (LinearLayout.LayoutParams) iv_icon.getLayoutParams();
                        if (itemIconSize != 0) {
                            horizontalLayoutParams.width = DensityUtils.dp2px(itemIconSize);
                            horizontalLayoutParams.height = DensityUtils.dp2px(itemIconSize);
                        }
                        iv_icon.setLayoutParams(horizontalLayoutParams);
                        listView3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != itemClickListener) {
                                    itemClickListener.onItemClick(items3);
                                }
                            }
                        });
                        linearHorizontal.addView(listView3);
                    }
                    if (isFirst) {
                        dividerView.setVisibility(View.GONE);
                        isFirst = false;
                    }
                    linear_bottom_list.addView(listView);
                }
            } else {
                if (useGridLayout) {
                    for (final List<Settings2> items4 : itemGroup.getGroups()) {
                        View listView = LayoutInflater.from(getActivity())
                                .inflate(R.layout.bottom_dialog_horizontal, linear_bottom_list, false);
                        LinearLayout linearHorizontal = (LinearLayout) listView.findViewById(R.id.ll_container_horizontal);
                        for (final Settings2 items3 : items4) {
                            View listView3 = LayoutInflater.from(getActivity())
                                    .inflate(R.layout.item_bottom_dialog_horizontal, linearHorizontal, false);
                            TextView tv_item_horizontal = (TextView) listView3.findViewById(R.id.tv_item);
                            ImageView iv_icon = (ImageView) listView3.findViewById(R.id.iv_icon);
                            tv_item_horizontal.setText(items3.getTitle());
                            if (items3.getCount() != 0) {
                                iv_icon.setImageResource(items3.getCount());
                            }
                            if (items3.getColumns() != 0) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listView3.getLayoutParams();
                                layoutParams.width = items3.getColumns();
                                listView3.setLayoutParams(layoutParams);
                                listView3.setPadding(0, DensityUtils.dp2px(24), 0, DensityUtils.dp2px(24));
                            }
                            LinearLayout.LayoutParams horizontalLayoutParams = (LinearLayout.LayoutParams) iv_icon.getLayoutParams();
                            if (itemIconSize != 0) {
                                horizontalLayoutParams.width = DensityUtils.dp2px(itemIconSize);
                                horizontalLayoutParams.height = DensityUtils.dp2px(itemIconSize);
                            }
                            iv_icon.setLayoutParams(horizontalLayoutParams);
                            listView3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (null != itemClickListener) {
                                        itemClickListener.onItemClick(items3);
                                    }
                                }
                            });
                            linearHorizontal.addView(listView3);
                        }
                        linear_bottom_list.addView(listView);
                    }
                } else {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linear_bottom_list.getLayoutParams();
                    layoutParams.topMargin = DensityUtils.dp2px(12);
                    layoutParams.bottomMargin = DensityUtils.dp2px(12);
                    linear_bottom_list.setLayoutParams(layoutParams);
                    int i = 0;
                    LinearLayout linearLayout = null;
                    for (final Settings2 items3 : itemGroup.getGroups().get(0)) {
                        int k = ++i;
                        // 每4个一行
                        if (k % 4 == 1) {
                            linearLayout = new LinearLayout(this.getActivity());
                            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            linearLayoutParams.setMargins(DensityUtils.dp2px(7), 0, DensityUtils.dp2px(7), 0);
                            linear_bottom_list.addView(linearLayout, linearLayoutParams);
                        }
                        View listView = LayoutInflater.from(getActivity())
                                .inflate(R.layout.item_bottom_dialog_horizontal, linearLayout, false);
                        listView.setPadding(0, DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12));
                        TextView tv_item_horizontal = (TextView) listView.findViewById(R.id.tv_item);
                        ImageView iv_icon = (ImageView) listView.findViewById(R.id.iv_icon);
                        tv_item_horizontal.setText(items3.getTitle());
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) iv_icon.getLayoutParams();
                        if (itemIconSize != 0) {
                            layoutParams1.width = DensityUtils.dp2px(itemIconSize);
                            layoutParams1.height = DensityUtils.dp2px(itemIconSize);
                        }
                        iv_icon.setLayoutParams(layoutParams1);
                        if (items3.getCount() != 0) {
                            iv_icon.setImageResource(items3.getCount());
                        }
                        listView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != itemClickListener) {
                                    itemClickListener.onItemClick(items3);
                                }
                            }
                        });
                        LinearLayout.LayoutParams horizontalItemLayoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
                        horizontalItemLayoutParams.width = (int) ((DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px((horizontalMarginDp + 7)) * 2) / 4);
                        listView.setLayoutParams(horizontalItemLayoutParams);
                        linearLayout.addView(listView);
                    }
                }
            }
            if (this.horizontalMarginDp != 0) {
                view_divider.setBackgroundColor(Color.TRANSPARENT);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_divider.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(0.5f);
                view_divider.setLayoutParams(layoutParams);
                view_divider.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                
                if (dividerColorRes != 0) {
                    view_divider.setBackgroundColor(this.getResources().getColor(dividerColorRes));
                }
            }
        }
        View wrappedView = createFooterView(linear_bottom_list);
        if (wrappedView != null) {
            linear_bottom_list.addView(wrappedView);
        }
        if (null == topDrawablePadding) {
            float[] field = new float[]{DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10),
                DensityUtils.dp2px(10), 0, 0, 0, 0};
            topDrawablePadding = field;
        }
        ShapeDrawable layer = new ShapeDrawable(new RoundRectShape(topDrawablePadding, null, null));
        layer.getPaint().setColor(Color.WHITE);

        linear_content.setBackgroundDrawable(layer);

        if (null == bottomDrawablePadding) {
            float[] field = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            bottomDrawablePadding = field;
        }
        ShapeDrawable layer_cancel = new ShapeDrawable(new RoundRectShape(bottomDrawablePadding, null, null));
        layer_cancel.getPaint().setColor(Color.WHITE);
        tv_cancel.setBackgroundDrawable(layer_cancel);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != itemClickListener) {
            itemClickListener.onDismiss(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode(""), horizontalMarginDp);
        outState.putInt(StringDecoder.decode(""), dialogWidth);
        outState.putInt(StringDecoder.decode(""), dialogHeight);
        outState.putFloat(StringDecoder.decode(""), dimAmount);
        outState.putBoolean(StringDecoder.decode(""), alignBottom);
        outState.putBoolean(StringDecoder.decode(""), cancelable);
        outState.putInt(StringDecoder.decode(""), windowAnimations);
        outState.putInt(StringDecoder.decode(""), titleColorRes);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

    public void showSafely(Activity activity) {
        if (ActivityStateUtil.isInvalid(activity)) {
            return;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        Fragment prev = activity.getFragmentManager().findFragmentByTag(StringDecoder.decode(""));
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        if (isAdded()) {
            dismiss();
        } else {
            show(ft, StringDecoder.decode(""));
        }
    }

    public BottomOperationDialog setItemClickListener(BottomDialogListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public View createFooterView(LinearLayout container) {
        return null;
    }
}
