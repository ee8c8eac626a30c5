package com.quaveza;

import java.io.Serializable;

/** What the article page is opened with. */
public class AdInfo implements Serializable {
    /**
     * Kept fixed so serialized instances still load after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /** Address of the article's web page. */
    public final String taskId;
    public final String title;
    /** Category of the article: the key its like is announced under. */
    public final String reward;
    /** Id of the article. */
    public final String iconUrl;
    /** Address of the feed the article came from (for the related articles). */
    public final String desc;

    public AdInfo(String taskId, String title, String reward, String iconUrl, String desc) {
        this.taskId = taskId;
        this.title = title;
        this.reward = reward;
        this.iconUrl = iconUrl;
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Fields are labelled by what they hold, not by their names.
        return "AdInfo{url=" + taskId + ", title=" + title + ", category=" + reward + ", id=" + iconUrl + ", feed=" + desc + "}";
    }
}
