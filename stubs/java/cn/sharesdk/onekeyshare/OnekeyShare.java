/* Stand-in for ShareSDK's OnekeyShare share sheet (cn.sharesdk.onekeyshare): no share targets are installed here,
   so show() opens a plain dialog with the share's title, text and link and a single 取消 button. */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class OnekeyShare {
    private String title;
    private String text;
    private String imageUrl;
    private String url;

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

    public void show(Context context) {
        String message = TextUtils.isEmpty(url) ? text : text + "\n" + url;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .show();
    }
}
