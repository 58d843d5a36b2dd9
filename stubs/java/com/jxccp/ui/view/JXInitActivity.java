/* Stand-in for the JX (jxccp) customer service SDK's JXInitActivity: there is no JX service in this build, so it
   only says so and shows the customer config it was given. */
package com.jxccp.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jxccp.im.chat.common.entity.JXCustomerConfig;
import com.jxccp.im.chat.manager.JXImManager;

public class JXInitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("客服系统不可用");
        JXCustomerConfig config = JXImManager.Config.getInstance().getCustomerConfig();
        if (config != null) {
            text.append("\n\n姓名：").append(config.getName())
                    .append("\n性别：").append(config.getSex())
                    .append("\n手机：").append(config.getMobile())
                    .append("\n地址：").append(config.getAddress())
                    .append("\nID：").append(config.getCid())
                    .append("\n").append(config.getExtendFields());
        }
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        setContentView(textView);
    }
}
