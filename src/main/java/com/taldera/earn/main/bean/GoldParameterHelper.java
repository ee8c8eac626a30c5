package com.taldera.earn.main.bean;

import com.quaveza.EarnSdk;

public class GoldParameterHelper {
    public int coinCount;//金币数量
    public boolean isDouble;//是否乘以2
    public int resultType;
    public String taskKey;//点击的taskKey

    public GoldParameterHelper(int coinCount, boolean isDouble, int resultType) {
        this.coinCount = coinCount;
        this.isDouble = isDouble;
        this.resultType = resultType;
        init();
    }

    public GoldParameterHelper(int coinCount, String taskKey, int resultType) {
        this.coinCount = coinCount;
        this.taskKey = taskKey;
        this.resultType = resultType;
        init();
    }

    public GoldParameterHelper(int coinCount, String taskKey, boolean isDouble) {
        this.coinCount = coinCount;
        this.taskKey = taskKey;
        this.isDouble = isDouble;
        init();
    }

    //需要判断是否Double
    private void init() {
        if (EarnSdk.isFeatureEnabled(coinCount)) {
            isDouble = true;
        }
    }
}
