package com.obrozo.active.base.draw;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveza.Logger2;
import com.quaveza.MultiItem;
import com.quaveza.DensityUtils;
import com.quaveza.StringDecoder;
import com.quaveza.TaskListResponse;
import com.gd.coin.R;

import java.util.List;

public class VoiceLuckyTaskPbAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    public Context context;
    public float itemWidth;
    public int currentIndex;

    public VoiceLuckyTaskPbAdapter(Context context, List<MultiItem> data, int currentIndex) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.ot_n_item_layout_task_item_pb);
        this.currentIndex = currentIndex;

        Logger2.INSTANCE.error(StringDecoder.decode("") + data.size());
    }

    public void setListener(VoiceLuckyTaskAdapter.OnTaskActionListener listener) {
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        TaskListResponse.Task.SubTask subTask = (TaskListResponse.Task.SubTask) item;
        RelativeLayout root = helper.getView(R.id.voice_item_task_item_pv_acquire_root);
        TextView tv = helper.getView(R.id.voice_item_task_item_pv_acquire_tv);
        TextView progress = helper.getView(R.id.voice_item_task_item_pb_index_tv);
        TextView line = helper.getView(R.id.voice_item_task_item_pb_line_tv);
        TextView lineLeft = helper.getView(R.id.voice_item_task_item_pb_line_left_tv);

        progress.setText(subTask.getProgress() + StringDecoder.decode(""));
        int index = helper.getAdapterPosition();

        int status = subTask.getIndex();
        tv.setAlpha(1.0f);
        if (status == 0) {
            tv.setText(StringDecoder.decode(""));
            tv.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv.setAlpha(0.5f);
            root.setBackgroundResource(R.drawable.ot_n_shape_list_pb_not_complete_btn);
        }else if (status == 1){
            tv.setText(StringDecoder.decode(""));
            tv.setTextColor(Color.parseColor(StringDecoder.decode("")));
            root.setBackgroundResource(R.drawable.ot_n_shape_list_pb_acquire_btn);
        }else if (status == 2){
            tv.setText(StringDecoder.decode(""));
            tv.setTextColor(Color.parseColor(StringDecoder.decode("")));
            root.setBackgroundResource(R.drawable.ot_n_shape_task_btndivide_acquire);
        }

        if (subTask.isFinished()){
            root.setVisibility(View.VISIBLE);
        }else {
            root.setVisibility(View.GONE);
        }

        if (index == getData().size() - 1){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

        if (index ==0){
            lineLeft.setVisibility(View.INVISIBLE);
        }else {
            lineLeft.setVisibility(View.VISIBLE);
        }

        bindLine(helper,subTask);

    }

    public final void bindLine(BaseViewHolder helper, TaskListResponse.Task.SubTask subTask) {

        int size = getData().size();
        if (itemWidth == 0){
            // Screen width minus the fixed margins and item sizes, shared out over the gaps between items
            itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context,28 + 8 * size +13 * (size - 1) + 38))/ (getData().size() - 1);
        }
        TextView lineView = helper.getView(R.id.voice_item_task_item_pb_line_tv);
        TextView ovalview = helper.getView(R.id.voice_item_task_item_pb_oval_tv);
        TextView lineLeftView = helper.getView(R.id.voice_item_task_item_pb_line_left_tv);
        ViewGroup.LayoutParams lineViewLayoutParams = lineView.getLayoutParams();
        if (subTask.getProgress() < currentIndex) {
            lineView.setBackgroundResource(R.drawable.ot_n_shape_list_pb_line_btn);
            ovalview.setBackgroundResource(R.drawable.ot_n_shape_list_pb_item_oval);
            lineLeftView.setBackgroundResource(R.drawable.ot_n_shape_list_pb_line_btn);
        } else if (subTask.getProgress() == currentIndex) {
            lineView.setBackgroundResource(R.drawable.ot_n_shape_list_pb_line_btn_not);
            ovalview.setBackgroundResource(R.drawable.ot_n_shape_list_pb_item_oval);
            lineLeftView.setBackgroundResource(R.drawable.ot_n_shape_list_pb_line_btn);
        } else {
            lineView.setBackgroundResource(R.drawable.ot_n_shape_list_pb_line_btn_not);
            ovalview.setBackgroundResource(R.drawable.ot_n_shape_list_pb_item_oval_not);
            lineLeftView.setBackgroundResource(R.drawable.ot_n_shape_list_pb_line_btn_not);
        }
        lineViewLayoutParams.width = (int) itemWidth;
        lineView.setLayoutParams(lineViewLayoutParams);

    }
}
