package com.evlavik.luckpets.bean;

/**
 * Answer of the IM token request; no caller reads a field of it.
 */
public class RCloudTokenBean {
}
