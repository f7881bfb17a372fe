package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * A news article. content is an HTML fragment, filled when the article itself is loaded.
 */
public class NewsBean implements Serializable {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
