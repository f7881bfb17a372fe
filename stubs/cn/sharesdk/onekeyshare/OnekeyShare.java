package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ShareSDK OnekeyShare library, which no package registry serves: collects
 * what to share and hands it on to Android's share sheet as one plain text, the title, text, link
 * and image address on their own lines (those set).
 */
public class OnekeyShare {

    private String title;
    private String text;
    private String imageUrl;
    private String url;

    /** Nothing to do here: there is no sign-in with other apps. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The share sheet carries one link, the one given to setUrl; this one is not shown. */
    public void setTitleUrl(String titleUrl) {
    }

    public void show(Context context) {
        StringBuilder content = new StringBuilder();
        for (String line : new String[]{title, text, url, imageUrl}) {
            if (line != null) {
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(line);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, content.toString());
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
