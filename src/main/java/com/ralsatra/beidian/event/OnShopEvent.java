/*
 * Empty serializable type; it has no fields, so only its type matters.
 */
package com.ralsatra.beidian.event;

import java.io.Serializable;

public class OnShopEvent implements Serializable {
}
