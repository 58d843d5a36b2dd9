/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.evlavik.luckpets.bean;

public class ShopServiceBean {
}
