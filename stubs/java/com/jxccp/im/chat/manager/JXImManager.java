/* Stand-in for the JX (jxccp) customer service SDK's JXImManager: keeps the app key and the customer config;
   there is no JX server here. */
package com.jxccp.im.chat.manager;

import android.content.Context;

import com.jxccp.im.chat.common.entity.JXCustomerConfig;

public class JXImManager {
    private static final JXImManager INSTANCE = new JXImManager();

    private Context context;
    private String appKey;
    private boolean debugMode;

    public static JXImManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Settings used when a chat is opened. */
    public static class Config {
        private static final Config CONFIG = new Config();

        private JXCustomerConfig customerConfig;

        public static Config getInstance() {
            return CONFIG;
        }

        public void setCustomerConfig(JXCustomerConfig customerConfig) {
            this.customerConfig = customerConfig;
        }

        public JXCustomerConfig getCustomerConfig() {
            return customerConfig;
        }
    }
}
