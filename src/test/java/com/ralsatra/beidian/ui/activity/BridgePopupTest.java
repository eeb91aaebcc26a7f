package com.ralsatra.beidian.ui.activity;

import static com.ralsatra.beidian.ui.activity.MainWebTest.answer;
import static com.ralsatra.beidian.ui.activity.MainWebTest.call;
import static com.ralsatra.beidian.ui.activity.MainWebTest.main;
import static com.ralsatra.beidian.ui.activity.MainWebTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.ui.dialog.IntegralSendSuccessDialog;

import app.util.ClickThrottle;
import app.util.UserPrefs;
import app.webjs.WebJsBridge;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The popups the page opens through the bridge: each shows its text and its ad, and each button
 * gives the page its answer (or opens its screen); and the reward videos the page starts.
 */
@RunWith(HostRunner.class)
public class BridgePopupTest {

    /**
     * method, number, data, popup class, a text it shows (or null), then button=outcome: the
     * page's answer, nothing (empty), or ">Screen" that opens.
     */
    private static final String[][] POPUPS = {
            {"shopPop", "22", "{\"content\":\"店铺22\"}", "NotHaveShopDialog", "店铺22", "btn_confirm={\"exchangeShop\":\"1\"}", "btn_cancel="},
            {"shopPop", "23", "{\"title\":\"说明23\",\"content\":\"一/n二\"}", "IntegralInstructionsDialog", "一\n二", "btn_confirm="},
            {"shopPop", "24", "{\"title\":\"说明24\",\"content\":\"c\"}", "IntegralInstructionsDialog", "说明24", "btn_confirm="},
            {"shopPop", "25", "{\"title\":\"说明25\",\"content\":\"c\"}", "IntegralInstructionsDialog", "说明25", "btn_confirm="},
            {"shopPop", "31", "{\"title\":\"说明31\",\"content\":\"c\"}", "IntegralInstructionsDialog", "说明31", "btn_confirm="},
            {"shopPop", "26", "{\"list\":{\"prestigeName\":\"达人26\",\"expCardName\":\"卡26\"}}", "TalentShowUpLevelDialog", "达人26", "btn_confirm=", "iv_close="},
            {"shopPop", "27", "{\"grantExpCardName\":\"卡27\"}", "ExchangeIntegralSuccessDialog", "卡27", "btn_confirm={\"exchangeIntegral\":\"1\"}", "iv_close="},
            {"shopPop", "28", "{}", "IntegralNotEnoughDialog", null, "btn_cancel="},
            {"shopPop", "29", "{}", "NotSetPwdDialog", null, "btn_confirm=>ExchangePwdActivity", "btn_cancel="},
            {"shopPop", "30", "{\"popTips\":true,\"levelName\":\"等级30\",\"logoUrl\":\"\"}", "ShopUpLevelDialog", "等级30", "btn_confirm={\"popClose\":\"1\"}", "iv_close={\"popClose\":\"1\"}"},
            {"shopPop", "32", "{\"shopLevelName\":\"等级32\",\"grantExpCardName\":\"卡32\",\"url\":\"\"}", "ExchangeShopDialog", "卡32", "btn_confirm={\"popClose\":\"1\"}", "iv_close={\"popClose\":\"1\"}"},
            {"shopHotPop", "1", "{}", "NotHotMeals", null, "btn_confirm={\"exchangeHot\":\"1\"}", "btn_cancel="},
            {"shopHotPop", "3", "{}", "OutstandingOrdersDlg", null, "btn_cancel="},
            {"shopHotPop", "4", "{\"msg\":\"套餐4\"}", "HotMealSuccessDialog", "套餐4", "ll_confirm={\"goUserPage\":\"1\"}"},
            {"shopHotPop", "5", "{\"msg\":\"实名5\"}", "NotRealNameDialog", "实名5", "btn_confirm=>ShopRealNameActivity", "btn_cancel="},
            {"shopHotPop", "6", "{\"msg\":\"实名6\"}", "NotRealNameDialog", "实名6", "btn_cancel="},
            {"shopHotPop", "7", "{\"msg\":\"店铺7\"}", "NotHaveShopDialog", "店铺7", "btn_confirm=>AppWebActivity", "btn_cancel="},
            {"shopHotPop", "8", "{\"msg\":\"积分8\"}", "IntegralLowDialog", "积分8", "btn_confirm=>AppWebActivity", "btn_cancel="},
            {"shopHotPop", "9", "{}", "IntegralNotEnoughDialog", null, "btn_cancel="},
            {"shopHotPop", "15", "{}", "IntegralNotEnoughDialog", null, "btn_cancel="},
            {"shopHotPop", "19", "{}", "IntegralNotEnoughDialog", null, "btn_cancel="},
            {"shopHotPop", "10", "{\"content\":\"兑换10\"}", "ExchangeHotSuccessDialog", "兑换10", "btn_confirm={\"goUserPage\":\"1\"}", "iv_close="},
            {"shopHotPop", "11", "{\"msg\":\"退回11\"}", "HotReturnedDialog", "退回11", "ll_confirm={\"goHome\":\"1\"}"},
            {"shopHotPop", "12", "{\"msg\":\"取消12\"}", "MaxCancelDialog", "取消12", "btn_confirm={\"showPwd\":\"1\"}", "btn_cancel="},
            {"shopHotPop", "16", "{\"msg\":\"取消16\"}", "MaxCancelDialog", "取消16", "btn_confirm={\"showPwd\":\"1\"}"},
            {"shopHotPop", "13", "{}", "HotMealsNoticeDialog", null, "btn_confirm={\"cancelSuccess\":\"1\"}"},
            {"shopHotPop", "17", "{}", "HotMealsNoticeDialog", null, "btn_confirm={\"cancelSuccess\":\"1\"}"},
            {"shopHotPop", "14", "{\"msg\":\"通知14\"}", "HotMealsNoticeDialog", "通知14", "btn_confirm="},
            {"shopHotPop", "18", "{}", "HotMealsNoticeDialog", "您没有足够的套餐进行转让！", "btn_confirm="},
            {"shopHotPop", "20", "{}", "TheComplaintDialog", null, "btn_confirm="},
            {"shopHotPop", "21", "{\"msg\":\"转让21\"}", "HotSendSuccessDlg", "转让21", "ll_confirm={\"goHome\":\"1\"}"},
            {"shopHotPop", "22", "{\"msg\":\"提示22\"}", "HotMealTipsDialog", "提示22", "btn_confirm="},
            {"waitPop", null, "null", "WaitDialog", null, "btn_confirm="}};

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Host.loggedIn(MainWebTest.PHONE);
    }

    private static Dialog popup(String popupClass) {
        Host.run(Duration.ofMillis(100));
        Dialog dialog = Host.dialog();
        assertNotNull(popupClass, dialog);
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals(popupClass, content.getChildAt(0).getClass().getSimpleName());
        return dialog;
    }

    /** The ad slot holds the ad SDK's placeholder ad for "n1". */
    private static void assertAd(Dialog dialog) {
        ViewGroup slot = dialog.findViewById(R.id.ad_container);
        TextView ad = (TextView) slot.getChildAt(0);
        assertEquals("广告", ad.getText().toString());
        assertEquals("ad placeholder n1#0", ad.getContentDescription().toString());
    }

    private static void press(Dialog dialog, String button) throws Exception {
        // The user waits out the click throttle (500 ms, on the real clock) before each tap.
        Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        dialog.findViewById(R.id.class.getField(button).getInt(null)).performClick();
        Host.run(Duration.ofMillis(100));
        assertNull(button, Host.dialog());
    }

    @Test
    public void eachPopupShowsItsAdAndEachButtonAnswersThePage() throws Exception {
        Activity main = main();
        for (String[] row : POPUPS) {
            for (int b = 5; b < row.length; b++) {
                String what = row[0] + " " + row[1] + " " + row[b];
                String data = row[1] == null ? row[2] : "{\"number\":\"" + row[1] + "\",\"data\":" + row[2] + "}";
                String callback = call(main, row[0], data);
                Dialog dialog = popup(row[3]);
                assertAd(dialog);
                if (row[4] != null) {
                    assertTrue(what, Host.texts(main).contains(row[4]));
                }
                String[] buttonOutcome = row[b].split("=", 2);
                press(dialog, buttonOutcome[0]);
                String outcome = buttonOutcome[1];
                if (outcome.startsWith(">")) {
                    Intent screen = started(what);
                    assertTrue(what, screen.getComponent().getClassName().endsWith("." + outcome.substring(1)));
                    if (outcome.equals(">AppWebActivity")) {
                        assertEquals("https://h5.mall-web.example/beidian/#/pages/shop/index?token=" + UserPrefs.getToken(),
                                screen.getStringExtra("KEY_WEB_URL"));
                    }
                    outcome = "";
                } else {
                    assertNull(what, Host.nextStarted());
                }
                assertEquals(what, outcome.isEmpty() ? null : outcome, answer(main, callback));
            }
        }
        // Level 30 shows only when the page asks for its tips.
        call(main, "shopPop", "{\"number\":\"30\",\"data\":{\"popTips\":false,\"levelName\":\"x\"}}");
        Host.run(Duration.ofMillis(100));
        assertNull(Host.dialog());

        // A call that brings no callback: confirming "no hot meals" answers nobody and closes.
        new WebJsBridge((MainActivity) main).shopHotPop("{\"number\":\"1\",\"data\":{}}", null);
        press(popup("NotHotMeals"), "btn_confirm");

        // The points-sent popup (opened by the transfer) shows its ad the same way.
        IntegralSendSuccessDialog sent = new IntegralSendSuccessDialog(main, "10", "李四");
        sent.setListener(() -> { });
        sent.showDialog();
        assertAd(popup("IntegralSendSuccessDialog"));
        press(Host.dialog(), "ll_confirm");
    }

    @Test
    public void rewardVideoForACardCreditsPointsOnceAndAnswersThePage() throws Exception {
        Activity main = main();
        BigDecimal before = Host.server().user(MainWebTest.PHONE).integral;
        String callback = call(main, "shopPop", "{\"number\":\"21\",\"data\":{\"cardId\":\"card-7\"}}");
        Host.waitFor("the points", () -> answer(main, callback) != null);
        assertEquals("{\"isWatch\":\"1\"}", answer(main, callback));
        assertEquals(0, before.add(new BigDecimal("10")).compareTo(Host.server().user(MainWebTest.PHONE).integral));
        Dialog received = popup("ReceiveIntegralDialog");
        assertTrue(Host.texts(main).contains("+10"));
        assertAd(received);
        press(received, "btn_confirm");

        // The same card's video again: the server refuses, the balance stays, the page hears nothing.
        // (The request's end closes the loading view, ErrorHandlingObserver.onComplete.)
        ((MainActivity) main).showLoading();
        String again = call(main, "shopPop", "{\"number\":\"21\",\"data\":{\"cardId\":\"card-7\"}}");
        Host.waitFor("the refusal", () -> Host.dialog() == null);
        assertNull(answer(main, again));
        assertEquals(0, before.add(new BigDecimal("10")).compareTo(Host.server().user(MainWebTest.PHONE).integral));
        assertNull(Host.dialog());
    }

    @Test
    public void watchVideoAnswersWhenTheVideoCloses() {
        Activity main = main();
        // Only scene 0 plays a video.
        String other = call(main, "appWatchVideo", "1");
        Host.run(Duration.ofSeconds(1));
        assertNull(answer(main, other));

        String callback = call(main, "appWatchVideo", "0");
        Host.waitFor("the video to close", () -> answer(main, callback) != null);
        assertEquals("{\"isWatch\":\"1\"}", answer(main, callback));
    }
}
