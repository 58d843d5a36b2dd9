package com.evlavik.luckpets.bean;

/**
 * Result of LuckPetsApi.getFosterShopInfo; no screen reads it, so it has no fields yet.
 */
public class FosterShopInfoBean {
}
