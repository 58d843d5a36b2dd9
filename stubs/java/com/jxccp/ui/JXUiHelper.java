/* Stand-in for the JX (jxccp) customer service SDK's JXUiHelper: keeps the chat screen's button flags. */
package com.jxccp.ui;

public class JXUiHelper {
    private static final JXUiHelper INSTANCE = new JXUiHelper();

    private boolean showRobotTransferEnable;
    private boolean showEndSessionEnable;

    public static JXUiHelper getInstance() {
        return INSTANCE;
    }

    public void setShowRobotTransferEnable(boolean enable) {
        this.showRobotTransferEnable = enable;
    }

    public void setShowEndSessionEnable(boolean enable) {
        this.showEndSessionEnable = enable;
    }
}
