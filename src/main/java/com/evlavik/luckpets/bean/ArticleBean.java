package com.evlavik.luckpets.bean;

/**
 * Result of LuckPetsApi.getHomeArticle; no screen reads it, so it has no fields yet.
 */
public class ArticleBean {
}
