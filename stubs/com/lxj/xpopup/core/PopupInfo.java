// Stand-in for the XPopup library (not served here): the options a builder hands to its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public Boolean hasShadowBg = true;
    public PopupAnimation popupAnimation;
    /** Largest width of the popup content in pixels; 0 means no limit. */
    public int maxWidth;
}
