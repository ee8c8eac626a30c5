package com.quaveza;

/** Joins two names and a rate into one text. */
public interface TextMerger {
    /**
     * Combines both hero names and the win rate into one text.
     */
    String merge(String heroName, String assistantHeroName, float winRate);
}
