package com.quaveza;

public class DefaultTextMerger implements TextMerger {
    @Override
    public String merge(String heroName, String assistantHeroName, float winRate) {
        return heroName + winRate + assistantHeroName;
    }
}
