package com.evlavik.luckpets.bean;

/**
 * Answer of the WeChat refund request; no caller reads a field of it.
 */
public class WxReFundBean {
}
