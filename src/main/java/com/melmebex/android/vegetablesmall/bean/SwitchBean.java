package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * Start-up switch reply. Only its result, ResultBean, is read.
 */
public class SwitchBean implements Serializable {

    /**
     * vs "4" opens url in a web view, "5" downloads the update at ud, anything else starts
     * normally.
     */
    public static class ResultBean implements Serializable {

        private String vs;
        private String url;
        private String ud;

        public String getVs() {
            return vs;
        }

        public String getUrl() {
            return url;
        }

        public String getUd() {
            return ud;
        }
    }
}
