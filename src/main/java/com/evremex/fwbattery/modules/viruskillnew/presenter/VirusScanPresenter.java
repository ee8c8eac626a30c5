package com.evremex.fwbattery.modules.viruskillnew.presenter;

import com.evremex.fwbattery.modules.viruskillnew.mvp.BasePresenter;
import com.quaveza.CleanupStats;
import com.quaveza.AppInfo2;
import com.quaveza.Logger3;
import com.quaveza.RiskItem;
import com.quaveza.RiskSourceA;
import com.quaveza.RiskSourceB;
import com.quaveza.SampleProvider;
import com.quaveza.ScanStatReporter;
import com.quaveza.StringDecoder;
import com.quaveza.VirusScanListener;
import com.quaveza.VirusScanModel;
import com.quaveza.VirusScanModelImpl;
import com.quaveza.ViewContract2;

import java.util.ArrayList;
import java.util.List;

public class VirusScanPresenter extends BasePresenter<VirusScanModel, ViewContract2> implements VirusScanListener {

    public final int[] headerRange = new int[]{0, 2};
    public final int[] itemRange = new int[]{3, 36};
    public final int[] footerRange = new int[]{37, 40};
    public final int[] extraRange = new int[]{41, 43};
    public final int[] wideRange = new int[]{44, 58};
    public final int[] lastRange = new int[]{59, 61};
    public final int[] tailRange = new int[]{62, 96};
    public RiskSourceA itemSourceA;
    public RiskSourceB itemSourceB;
    public int selectedIndexB = -1;
    public int selectedIndexA = -1;
    public List<RiskItem> recordItems;
    public List<RiskItem> virusItems;
    public ArrayList<AppInfo2> sampleList;
    public int selectedCount = 0;
    public static int firstRange;
    public static int secondRange;

    public VirusScanPresenter(ViewContract2 view) {
        super(new VirusScanModelImpl(), view);

        int count = ScanStatReporter.getTotalCount();
        if (count > 0) {
            firstRange = ScanStatReporter.getFirstCount();
            secondRange = ScanStatReporter.getSecondCount();

            // No valid split stored yet: split the total into two parts and store them
            if (secondRange < 0 || firstRange < 0) {
                firstRange = CleanupStats.randomBetween(0, count);
                secondRange = count - firstRange;

                ScanStatReporter.setFirstCount(firstRange);
                ScanStatReporter.setSecondCount(secondRange);
            }
        }
    }

    @Override
    public void onSectionSelected(int sectionIndex) {
        handleSection(sectionIndex);
    }

    public final void dismissView() {
        view.dismiss();
    }

    @Override
    public void onCreate() {
        selectedIndexA = selectedIndexB = -1;

        itemSourceA = RiskSourceA.getInstance();
        recordItems = itemSourceA.getItems();

        itemSourceB = RiskSourceB.getInstance();
        virusItems = itemSourceB.getItems();
        sampleList = SampleProvider.getSamples(view.getContext(), 10);

        final int gap = 10 - sampleList.size();
        if (gap > 0) {
            sampleList.addAll(SampleProvider.getExtraSamples(view.getContext(), gap));
        }

        sampleList.size();
    }

    public final void showSamples() {
        view.setTitle(StringDecoder.decode(""));
        view.setTimedItems(sampleList);
    }

    // Returns the stage (1-8) whose range contains the given progress value
    public final int classifyPosition(int index) {
        if (isInRange(index, headerRange)) return 1;
        if (isInRange(index, itemRange)) return 2;
        if (isInRange(index, footerRange)) return 3;
        if (isInRange(index, extraRange)) return 4;
        if (isInRange(index, wideRange)) return 5;
        if (isInRange(index, lastRange)) return 6;
        return isInRange(index, tailRange) ? 7 : 8;
    }

    public final void handleSection(int sectionIndex) {
        switch (classifyPosition(sectionIndex)) {
            case 1:
                showHeaderHint();
                break;
            case 2:
                selectItemA(sectionIndex);
                break;
            case 3:
                showLoading();
                break;
            case 4:
                showSamples();
                break;
            case 5:
                ignoreSection(sectionIndex);
                break;
            case 6:
                dismissView();
                showCompletion();
                break;
            case 7:
                selectItemB(sectionIndex);
                break;
            default:
                showResult();
                break;
        }
    }

    public final void showLoading() {
        view.reset();
    }

    public final void showHeaderHint() {
        selectedCount = 0;

        if (view != null) {
            view.setTitle(StringDecoder.decode(""));
        }
    }

    public final boolean isInRange(int index, int[] range) {
        return index >= range[0] && index <= range[1];
    }

    public final void selectItemB(int position) {
        final int index = (position - lastRange[1]) / 3;
        if (index > selectedIndexB && index < virusItems.size()) {
            selectedIndexB = index;

            Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + selectedIndexB);

            view.remove(virusItems.get(selectedIndexB));
        }
    }

    public final void selectItemA(int position) {
        final int index = (position - headerRange[1]) / 3;
        if (index > selectedIndexA && index < recordItems.size()) {
            selectedIndexA = index;

            Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + selectedIndexA);

            final RiskItem item = recordItems.get(selectedIndexA);

            if (view != null) {
                view.setSelected(item);
            }

            if (item.dangerous) {
                selectedCount++;

                if (view != null) {
                    view.setCount(selectedCount);
                }
            }
        }
    }

    public final void ignoreSection(int index) {
    }

    public final void showCompletion() {
        view.setTitle(StringDecoder.decode(""));
        view.finish();
    }

    public final void showResult() {
        view.setTitle(StringDecoder.decode(""));
        view.setItemPairs(itemSourceA.getSummary(), itemSourceB.getSummary());
    }
}
