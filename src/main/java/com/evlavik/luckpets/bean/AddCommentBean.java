package com.evlavik.luckpets.bean;

/**
 * Body of LuckPetsApi.addComment; no screen builds one, so it has no fields yet.
 */
public class AddCommentBean {
}
