package com.ralsatra.beidian.bean;

/**
 * Result of the authenticated login call; no caller reads a member.
 */
public class LoginInfoBean {
}
