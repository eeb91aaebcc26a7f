/*
 * Empty serializable type with no fields, so only its class identity carries meaning.
 */
package com.ralsatra.beidian.event;

import java.io.Serializable;

public class LoginPwdEvent implements Serializable {
}
