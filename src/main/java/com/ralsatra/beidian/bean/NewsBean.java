package com.ralsatra.beidian.bean;

/**
 * One news item; no caller reads a member.
 */
public class NewsBean {
}
