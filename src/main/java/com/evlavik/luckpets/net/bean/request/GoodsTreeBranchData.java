/*
 * Wraps one int rootCode, which reads 0 until setRootCode is called.
 */
package com.evlavik.luckpets.net.bean.request;

public class GoodsTreeBranchData {

    private int rootCode;

    public int getRootCode() {
        return rootCode;
    }

    public void setRootCode(int rootCode) {
        this.rootCode = rootCode;
    }
}
