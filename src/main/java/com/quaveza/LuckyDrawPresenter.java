package com.quaveza;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.gd.coin.R;
import com.taldera.earn.main.bean.TaskResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LuckyDrawPresenter extends BasePresenter2<LuckyDrawView> {
    public static final String logTag = StringDecoder.decode("");
    public final List<MultiItem> prizes = new ArrayList<>();
    // arg1 == -1 selects arg2 only; otherwise the highlight moves from arg1 to arg2
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int from = msg.arg1;
            int to = msg.arg2;
            if (from == -1) {
                ((LuckyDrawItem) prizes.get(to)).setSelected(true);
                view.refreshItem(to);
            } else {
                ((LuckyDrawItem) prizes.get(from)).setSelected(false);
                ((LuckyDrawItem) prizes.get(to)).setSelected(true);
                view.refreshItems(from, to);
            }
        }
    };
    public boolean drawing = false;
    public MediaPlayer player;
    public int selectedIndex = -1;
    public AudioManager audioManager;
    public int savedVolume;
    public boolean destroyed = false;

    public LuckyDrawPresenter(LuckyDrawView view) {
        super(view);
    }

    public void refreshPrizes() {
        showTipDialog();
    }

    public final void resetSelection() {
        for (MultiItem item : prizes) {
            LuckyDrawItem prize = (LuckyDrawItem) item;
            prize.setSelected(false);
        }
        view.refreshList();
    }


    public final void checkQuotaThenDraw() {
        TaskRunner.from(getActivity()).execute(() -> {
            final int quotaLeft = ConfigStore2.INSTANCE.getCounter();
            if (quotaLeft <= 0) {
                showResult(1, false);
            } else {
                startDraw();
            }
        });
    }

    public boolean isDrawing() {
        return drawing;
    }

    public void startDraw() {
        if (drawing) {
            Analytics.track(StringDecoder.decode(""));
            return;
        }
        drawing = true;
        if (!AppRuntimeUtil.Companion.isMainProcess()) {
            Logger2.INSTANCE.error(StringDecoder.decode(""));
            Analytics.track(StringDecoder.decode(""));
            drawing = false;
            return;
        }
        drawPrize();
    }

    public void pauseMusic() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void loadConfig() {
        try {
            InputStream is = getActivity().getAssets().open(StringDecoder.decode(""));
            String content = StreamUtils.INSTANCE.readString(is, StringDecoder.decode(""));
            LuckyDrawConfig config = GsonUtils.fromJson(content, LuckyDrawConfig.class);
            loadPrizes(config);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final boolean hasAdAvailable() {
        LimitConfig settings = ConfigStore.Companion.getInstance().getSettings();
        return EarnSdk.isFeatureEnabled(100) && settings.isOpen();
    }

    public final void finishDrawing() {
        buildPrizes();
        handler.postDelayed(() -> drawing = false, 100);
    }

    public final void showResultDialog(int type) {
        EarnFacade.requestBanner(
                getActivity(), StringDecoder.decode(""),
                new BannerListener() {
                }
        );
    }

    public void playBackground() {
        if (player == null) {
            player = MediaPlayer.create(getActivity(), R.raw.ot_n_draw_bg);
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setFlags(2)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            lowerVolume();
            player.setAudioAttributes(attributes);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (destroyed) {
                        return;
                    }
                    mp.start();
                }
            });
            player.start();
        }
    }

    public void refreshBalance() {
        view.handleEvent(ConfigStore.Companion.getInstance().getCallback());
    }

    public void resumeMusic() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public final void drawPrize() {
        int counter = ConfigStore2.INSTANCE.getCounter();
        if (counter <= 0) {
            drawing = false;
            showResult(2, true);
            return;
        }
        int idx = pickPrizeIndex();
        Logger2.INSTANCE.error(StringDecoder.decode("") + idx);
        if (idx == -1) {
            drawing = false;
            return;
        }
        EventTracker.track(StringDecoder.decode(""));
        resetSelection();
        handler.postDelayed(() -> spinTo(idx), 100);
    }

    public final void showTipDialog() {
        EarnFacade.requestBanner(
                getActivity(),
                StringDecoder.decode(""),
                new BannerListener() {
                }
        );
    }

    public final int pickPrizeIndex() {
        double current = ConfigStore2.INSTANCE.getTotalTime();
        int groups = ConfigStore2.INSTANCE.getTotal();
        int cycle = ConfigStore2.INSTANCE.getOpenCount();
        int position = groups + cycle;

        Logger2.INSTANCE.logWithTag(logTag, StringDecoder.decode("") + position + StringDecoder.decode("") + groups + StringDecoder.decode("") + cycle);
        if (current >= 9.9) {
            if (hasAdAvailable()) {
                return indexOfKind(101);
            } else {
                return indexOfKind(102);
            }
        }
        if (position >= ItemTable.primaryItems.size()) {
            if (hasAdAvailable()) {
                return indexOfKind(101);
            }
            return indexOfKind(102);
        }
        LuckyDrawItem selected = ItemTable.primaryItems.get(position);
        if (selected.getType() == 104) {
            int value = selected.getValue();
            double price = 0;
            switch (value) {
                case 2001:
                    price = 2;
                    break;
                case 2002:
                    price = 1;
                    break;
                case 2003:
                    price = 0.5;
                    break;
                case 2004:
                    price = 0.1;
                    break;
            }
            if (ItemTable.exceedsLimit(price, StringDecoder.decode(""))) {
                if (hasAdAvailable()) {
                    return indexOfKind(101);
                } else {
                    return indexOfKind(102);
                }
            }
        }
        if (hasAdAvailable()) {
            return indexOfKind(101);
        }
        if (selected.getType() == 102) {
            return indexOfKind(102);
        }
        return indexOfType(selected.getValue());
    }

    public final void showCoinDialog(int type) {
        LoadingDialogManager.getInstance().show(getActivity());
        EarnFacade.requestBanner(
                getActivity(), StringDecoder.decode(""),
                new BannerListener() {
                    @Override
                    public void onSuccess() {
                        LoadingDialogManager.getInstance().dismiss();
                    }

                    @Override
                    public void onFailure() {
                        LoadingDialogManager.getInstance().dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        LoadingDialogManager.getInstance().dismiss();
                    }
                }
        );
    }

    public final int computeSpinDelay(int idx) {
        int step = 8;
        int nPos = nextPosition(idx) % step;
        int delay = 1500;
        int eachDelay = (int) ((((float) step - nPos) / step) * delay);
        for (int i = nPos; i < step; i++) {
            if (i == 0) {
                sendSpinMessage(3, 0, 0, eachDelay);
            } else if (i <= 2) {
                sendSpinMessage(i - 1, i, i, eachDelay);
            } else if (i == 3) {
                sendSpinMessage(2, 5, 3, eachDelay);
            } else if (i == 4) {
                sendSpinMessage(5, 8, 4, eachDelay);
            } else if (i == 5) {
                sendSpinMessage(8, 7, 5, eachDelay);
            } else if (i == 6) {
                sendSpinMessage(7, 6, 6, eachDelay);
            } else {
                sendSpinMessage(6, 3, 7, eachDelay);
            }
        }
        return eachDelay;
    }

    public final void lowerVolume() {
        if (!isAttached()) {
            return;
        }
        audioManager = (AudioManager)
                getContext().getSystemService(StringDecoder.decode(""));
        if (audioManager == null) {
            return;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (savedVolume == 0) {
            return;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (max * 0.1), 0);
    }

    public final void spinTo(int idx) {
        if (!isAttached()) {
            return;
        }
        view.startAnimation();
        int[] groupDelays = new int[]{1000, 500, 500, 500, 500, 1000};
        int offset = 0;
        if (selectedIndex != -1) {
            offset += computeSpinDelay(selectedIndex);
        } else {
            groupDelays = new int[]{1500, 500, 500, 500, 500, 1000};
        }
        for (int delay : groupDelays) {
            handler.postDelayed(() -> scheduleSpinSteps(delay), offset);
            offset += delay;
        }
        int delayLocal;
        Logger2.INSTANCE.logWithTag(logTag,
                StringDecoder.decode("") + offset +
                        StringDecoder.decode("") + idx);
        if (nextPosition(idx) > 4) {
            delayLocal = (int) (nextPosition(idx) * 1.0f * 200);
            Logger2.INSTANCE.logWithTag(logTag, StringDecoder.decode("") + delayLocal);
            handler.postDelayed(() -> animateTo(idx, delayLocal), offset);
            offset += delayLocal;
        } else {
            handler.postDelayed(() -> scheduleSpinSteps(200 * 8), offset);
            delayLocal = (idx + 1) * 200;
            offset += 200 * 8;
            Logger2.INSTANCE.logWithTag(logTag, StringDecoder.decode("") + delayLocal);
            handler.postDelayed(() -> animateTo(idx, delayLocal), offset);
            offset += delayLocal;
        }
        selectAfterDelay(offset, idx);
    }

    public void buildPrizes() {
        prizes.clear();
        List<MultiItem> debris = createDebrisPrizes();
        LuckyDrawItem gold5 = new LuckyDrawItem(
                102,
                0,
                -1,
                StringDecoder.decode(""),
                1
        );
        LuckyDrawItem diamond = new LuckyDrawItem(
                -1,
                0,
                -1,
                StringDecoder.decode(""),
                3
        );
        LuckyDrawItem gold500 = new LuckyDrawItem(
                101,
                0,
                -1,
                StringDecoder.decode(""),
                4
        );
        LuckyDrawItem shoe = new LuckyDrawItem(
                105,
                0,
                R.drawable.ot_n_lucky_cat_icon_mw_all_table,
                R.drawable.ot_n_lucky_cat_icon_mw_all_table,
                StringDecoder.decode(""),
                2
        );
        LuckyDrawItem coins = new LuckyDrawItem(
                103,
                0,
                -1,
                StringDecoder.decode(""),
                1
        );
        prizes.add(gold5);
        prizes.add(debris.get(0));
        prizes.add(shoe);
        prizes.add(debris.get(1));
        prizes.add(diamond);
        prizes.add(debris.get(2));
        prizes.add(gold500);
        prizes.add(debris.get(3));
        prizes.add(coins);
        if (!isAttached()) {
            return;
        }
        view.bindTasks(prizes);
    }


    public final int indexOfKind(int type) {
        for (int i = 0; i < prizes.size(); i++) {
            if (((LuckyDrawItem) prizes.get(i)).getType() == type) {
                return i;
            }
        }
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    public final void scheduleSpinSteps(int delay) {
        for (int i = 0; i < 8; i++) {
            if (i == 0) {
                sendSpinMessage(3, 0, 0, delay);
            } else if (i <= 2) {
                sendSpinMessage(i - 1, i, i, delay);
            } else if (i == 3) {
                sendSpinMessage(2, 5, 3, delay);
            } else if (i == 4) {
                sendSpinMessage(5, 8, 4, delay);
            } else if (i == 5) {
                sendSpinMessage(8, 7, 5, delay);
            } else if (i == 6) {
                sendSpinMessage(7, 6, 6, delay);
            } else if (i == 7) {
                sendSpinMessage(6, 3, 7, delay);
            }
        }
    }

    public final int indexOfType(int type) {
        for (int i = 0; i < prizes.size(); i++) {
            if (((LuckyDrawItem) prizes.get(i)).getValue() == type) {
                return i;
            }
        }
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    public final List<MultiItem> createDebrisPrizes() {
        List<MultiItem> items = new ArrayList<>();
        LuckyDrawItem two = new LuckyDrawItem(
                104,
                2001,
                R.drawable.ot_n_lucky_draw_phone_debris,
                StringDecoder.decode(""),
                2
        );
        LuckyDrawItem one = new LuckyDrawItem(
                104,
                2002,
                R.drawable.ot_n_lucky_draw_phone_debris,
                StringDecoder.decode(""),
                2
        );
        LuckyDrawItem half = new LuckyDrawItem(
                104,
                2003,
                R.drawable.ot_n_lucky_draw_phone_debris,
                StringDecoder.decode(""),
                2
        );
        LuckyDrawItem tenth = new LuckyDrawItem(
                104,
                2004,
                R.drawable.ot_n_lucky_draw_phone_debris,
                StringDecoder.decode(""),
                2
        );
        items.add(two);
        items.add(one);
        items.add(half);
        items.add(tenth);
        return items;
    }

    public final void selectAfterDelay(int delay, int idx) {
        handler.postDelayed(() -> selectPrize(idx), delay);
    }

    public final void animateTo(int idx, int delay) {
        int steps = nextPosition(idx);
        Logger2.INSTANCE.error(StringDecoder.decode("") + steps);
        for (int i = 0; i < steps; i++) {
            if (i == 0) {
                sendSpinMessage(3, 0, 0, delay);
            } else if (i <= 2) {
                sendSpinMessage(i - 1, i, i, delay);
            } else if (i == 3) {
                sendSpinMessage(2, 5, 3, delay);
            } else if (i == 4) {
                sendSpinMessage(5, 8, 4, delay);
            } else if (i == 5) {
                sendSpinMessage(8, 7, 5, delay);
            } else if (i == 6) {
                sendSpinMessage(7, 6, 6, delay);
            } else if (i == 7) {
                sendSpinMessage(6, 3, 7, delay);
            }
        }
    }

    public final void showPrizeSequence(List<ArticleInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            final ArticleInfo info = list.get(i);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAttached()) {
                        return;
                    }
                    view.showArticle(info);
                }
            }, i * 17000);
        }

    }

    public final void onPrizeChosen(int index, LuckyDrawItem item) {
        MessageBuilder builder = new MessageBuilder();
        if (item.getType() == 104) {
            builder.appendText(StringDecoder.decode("") + item.getText());
            builder.appendImage(item.getImageRes());
        } else {
            builder.appendText(item.getText());
        }
        if (item.getValue() == 102) {
            PopupLoader popupLoader = PopupLoader.create(getActivity(), item);
            popupLoader.setOnConfirm(() -> {
                final int quotaLeft = ConfigStore2.INSTANCE.getCounter();
                if (quotaLeft <= 0) {
                    showResult(1, false);
                } else {
                    startDraw();
                }
            });
            popupLoader.setAdCode(StringDecoder.decode(""));
            popupLoader.setOnDismissListener(dialogInterface -> {
                if (item.getType() == 104) {
                    view.updateProgress(index, item.getValue());
                }
            });
        } else {
            item.setText(StringDecoder.decode("") + item.getText());
            item.setStyle(1003);
            RewardDialog dialog = RewardDialog.create(getActivity(), item);
            dialog.setListener(new RewardDialog.RewardCallback() {
                @Override
                public void onClose() {
                    final int quotaLeft = ConfigStore2.INSTANCE.getCounter();
                    if (quotaLeft <= 0) {
                        showResult(1, false);
                    } else {
                        startDraw();
                    }
                }
            });
            if (dialog != null) {
                dialog.setAdCode(StringDecoder.decode(""));
                dialog.setOnDismissListener(dialogInterface -> view.updateProgress(index, item.getValue()));
            }
        }
    }

    public final void selectPrize(int idx) {
        selectedIndex = idx;
        LuckyDrawItem selected = (LuckyDrawItem) prizes.get(selectedIndex);
        if (selected.getType() == 104) {
            ItemTable.spend(selected.getValue());
        } else if (selected.getType() == 102) {
            EarnSdk.requestAd(StringDecoder.decode(""), new TaskCallback2() {
                @Override
                public void onSuccess(@NotNull TaskResult result) {

                }

                @Override
                public void onFailure(int code, @NotNull String message) {

                }
            });
            ConfigStore2.INSTANCE.addToTotal(1);
        }
        Logger2.INSTANCE.logWithTag(logTag, StringDecoder.decode("") + selected + StringDecoder.decode("") + idx);
        if (!isAttached()) {
            return;
        }
        view.stopAnimation();
        if (selected.getType() == 101) {
            checkQuotaThenDraw();
        } else {
            onPrizeChosen(idx, selected);
        }
        ((LuckyDrawItem) prizes.get(selectedIndex)).setSelected(false);
        view.refreshItem(selectedIndex);
        finishDrawing();
    }

    public final void showResult(int type, boolean showDialog) {
        boolean isAdReady = EarnFacade.isReady(StringDecoder.decode(""));
        Logger2.INSTANCE.error(StringDecoder.decode("") + type + StringDecoder.decode("") + showDialog + StringDecoder.decode("") + isAdReady);
        if (isAdReady) {
            showResultDialog(type);
        } else if (showDialog) {
            showCoinDialog(type);
        } else {
            showTipDialog();
            Analytics.track(StringDecoder.decode(""));
        }
    }

    public final void sendSpinMessage(int arg1, int arg2, int mulNum, int number) {
        Message message = Message.obtain();
        message.arg1 = arg1;
        message.arg2 = arg2;
        long delay = (number / 8) * mulNum;
        handler.sendMessageDelayed(message, delay);
    }

    // Maps a step index to the grid position visited at that step
    public final int nextPosition(int pos) {
        if (pos <= 2) {
            return pos + 1;
        } else if (pos == 3) {
            return 8;
        } else if (pos == 5) {
            return 4;
        } else if (pos == 6) {
            return 7;
        } else if (pos == 7) {
            return 6;
        } else if (pos == 8) {
            return 5;
        }
        return pos;
    }

    @Override
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        destroyed = true;
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        if (audioManager == null) {
            return;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
    }

    public final void loadPrizes(LuckyDrawConfig config) {
        List<LuckyDrawConfig.ConfigPrize> list = config.getPrizes();
        Collections.shuffle(list);
        final List<ArticleInfo> all = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LuckyDrawConfig.ConfigPrize prize = list.get(i);
            ArticleInfo prizeItem = new ArticleInfo();
            prizeItem.setOffset(0);
            prizeItem.setSubtitle(StringDecoder.decode("") + prize.getId());
            prizeItem.setOffset(prize.getOffset());
            prizeItem.setTotal(R.drawable.ot_n_lucky_cat_icon_mw_all_table);
            all.add(prizeItem);
        }
        if (!isAttached()) {
            return;
        }
        showPrizeSequence(all);
    }
}
