package com.evlavik.luckpets.bean;

/**
 * Item of LuckPetsApi.getIMUserBeans; no screen reads it, so it has no fields yet.
 */
public class IMUserBean {
}
