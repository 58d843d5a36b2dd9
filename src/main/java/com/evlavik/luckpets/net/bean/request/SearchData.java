/*
 * Wraps one int searchKind, which reads 0 until setSearchKind is called.
 */
package com.evlavik.luckpets.net.bean.request;

public class SearchData {
    private int searchKind;

    public int getSearchKind() {
        return searchKind;
    }

    public void setSearchKind(int searchKind) {
        this.searchKind = searchKind;
    }
}
