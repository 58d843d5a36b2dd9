/*
 * Declares no fields or methods, so every instance holds no state.
 */
package com.evlavik.luckpets.net.bean.request;

public class PetListData {
}
