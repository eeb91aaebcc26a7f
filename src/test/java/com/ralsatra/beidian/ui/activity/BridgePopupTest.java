/*
 * Drives the web bridge's popup methods from the main screen and checks each native popup they
 * open, the ad placeholder inside it, and what each button sends back to the page or which screen
 * it starts. POPUPS is expanded into one round per number and per button. Each round builds the
 * bridge call from the row, finds the dialog with popup(), presses the button with press(), then
 * checks the answer or the started screen. setUp logs in as PHONE before each test. The
 * reward-video tests also read the backend's balance and the AdManager log.
 */
package com.ralsatra.beidian.ui.activity;

import static com.ralsatra.beidian.ui.activity.MainWebTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.ui.dialog.IntegralSendSuccessDialog;

import app.util.UserPrefs;
import app.webjs.WebJsBridge;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

/** The popups and reward videos the page opens through the bridge. */
@RunWith(HostRunner.class)
public class BridgePopupTest {

    /** method, numbers, data, popup, a text it shows (# = number), then button=answer, or >screen opened (* any). */
    private static final String[][] POPUPS = {
            {"shopPop", "22", "{'content':'c#'}", "NotHaveShopDialog", "c#", "btn_confirm={'exchangeShop':'1'}", "btn_cancel="},
            {"shopPop", "23,24,25,31", "{'title':'t#','content':'a/nb'}", "IntegralInstructionsDialog", "a\nb", "btn_confirm="},
            {"shopPop", "26", "{'list':{'prestigeName':'p#','expCardName':'e'}}", "TalentShowUpLevelDialog", "p#", "btn_confirm=", "iv_close="},
            {"shopPop", "27", "{'grantExpCardName':'g#'}", "ExchangeIntegralSuccessDialog", "g#", "btn_confirm={'exchangeIntegral':'1'}", "iv_close="},
            {"shopPop", "28", "{}", "IntegralNotEnoughDialog", "", "btn_cancel="},
            {"shopPop", "29", "{}", "NotSetPwdDialog", "", "btn_confirm=>ExchangePwdActivity", "btn_cancel="},
            {"shopPop", "30", "{'popTips':true,'levelName':'l#','logoUrl':''}", "ShopUpLevelDialog", "l#", "btn_confirm={'popClose':'1'}", "iv_close={'popClose':'1'}"},
            {"shopPop", "32", "{'shopLevelName':'s','grantExpCardName':'g#','url':''}", "ExchangeShopDialog", "g#", "btn_confirm={'popClose':'1'}", "iv_close={'popClose':'1'}"},
            {"shopHotPop", "1", "{}", "NotHotMeals", "", "btn_confirm={'exchangeHot':'1'}", "btn_cancel="},
            {"shopHotPop", "3", "{}", "OutstandingOrdersDlg", "", "btn_cancel="},
            {"shopHotPop", "4", "{'msg':'m#'}", "HotMealSuccessDialog", "m#", "ll_confirm={'goUserPage':'1'}"},
            {"shopHotPop", "5,6", "{'msg':'m#'}", "NotRealNameDialog", "m#", "btn_confirm=>*", "btn_cancel="},
            {"shopHotPop", "7", "{'msg':'m#'}", "NotHaveShopDialog", "m#", "btn_confirm=>AppWebActivity", "btn_cancel="},
            {"shopHotPop", "8", "{'msg':'m#'}", "IntegralLowDialog", "m#", "btn_confirm=>AppWebActivity", "btn_cancel="},
            {"shopHotPop", "9,15,19", "{}", "IntegralNotEnoughDialog", "", "btn_cancel="},
            {"shopHotPop", "10", "{'content':'c#'}", "ExchangeHotSuccessDialog", "c#", "btn_confirm={'goUserPage':'1'}", "iv_close="},
            {"shopHotPop", "11", "{'msg':'m#'}", "HotReturnedDialog", "m#", "ll_confirm={'goHome':'1'}"},
            {"shopHotPop", "12,16", "{'msg':'m#'}", "MaxCancelDialog", "m#", "btn_confirm={'showPwd':'1'}", "btn_cancel="},
            {"shopHotPop", "13,17", "{}", "HotMealsNoticeDialog", "取消成功", "btn_confirm={'cancelSuccess':'1'}"},
            {"shopHotPop", "14", "{'msg':'m#'}", "HotMealsNoticeDialog", "m#", "btn_confirm="},
            {"shopHotPop", "18", "{}", "HotMealsNoticeDialog", "您没有足够的套餐进行转让！", "btn_confirm="},
            {"shopHotPop", "20", "{}", "TheComplaintDialog", "投诉已提交，我们会尽快处理", "btn_confirm="},
            {"shopHotPop", "21", "{'msg':'m#'}", "HotSendSuccessDlg", "m#", "ll_confirm={'goHome':'1'}"},
            {"shopHotPop", "22", "{'msg':'m#'}", "HotMealTipsDialog", "m#", "btn_confirm="},
            {"waitPop", "", "", "WaitDialog", "", "btn_confirm="}};

    /**
     * Each test starts from a fresh host with PHONE logged in. The shop URL check reads that
     * login's token.
     */
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Host.loggedIn(PHONE);
    }

    /**
     * Lets posted work run for 100 ms, then requires an open dialog whose content root's first
     * child is the named popup class. The class name doubles as the failure message.
     */
    private static Dialog popup(String popupClass) {
        Host.run(Duration.ofMillis(100));
        Dialog dialog = Host.dialog();
        assertNotNull(popupClass, dialog);
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals(popupClass, content.getChildAt(0).getClass().getSimpleName());
        // Its ad slot holds the placeholder ad of "n1".
        TextView ad = (TextView) ((ViewGroup) dialog.findViewById(R.id.ad_container)).getChildAt(0);
        assertEquals("广告", ad.getText().toString());
        assertEquals("ad placeholder n1#0", ad.getContentDescription().toString());
        return dialog;
    }

    /**
     * Resolves the button name to an R.id field by reflection, so the table can name ids as
     * strings; "btn_confirm" reads R.id.btn_confirm. After 100 ms the dialog must be gone,
     * whichever button was pressed.
     */
    private static void press(Dialog dialog, String button) throws Exception {
        Host.click(dialog.findViewById(R.id.class.getField(button).getInt(null)));
        Host.run(Duration.ofMillis(100));
        assertNull(button, Host.dialog());
    }

    @Test
    public void eachPopupShowsItsAdAndEachButtonAnswersThePage() throws Exception {
        Activity main = main();
        for (String[] row : POPUPS) {
            // A row with several numbers, such as "23,24,25,31", runs once per number. The empty
            // number of waitPop still splits into one empty entry, giving one round.
            for (String number : row[1].split(",")) {
                // Columns from index 5 on are buttons, so a row listing btn_confirm and iv_close
                // runs twice per number and reopens the popup each time.
                for (int b = 5; b < row.length; b++) {
                    String what = row[0] + " " + number + " " + row[b];
                    // With number 22 and data {'content':'c#'}, this builds
                    // {'number':'22','data':{'content':'c22'}}, and single quotes then become
                    // double quotes for JSON. An empty number sends the literal null instead.
                    String data = number.isEmpty() ? "null"
                            : "{'number':'" + number + "','data':" + row[2].replace("#", number) + "}";
                    String callback = call(main, row[0], data.replace('\'', '"'));
                    Dialog dialog = popup(row[3]);
                    // An empty expected text skips the check. Otherwise # takes the number, so row
                    // 26 looks for p26 among the texts Host reports for main.
                    assertTrue(what, row[4].isEmpty() || Host.texts(main).contains(row[4].replace("#", number)));
                    // The limit of 2 splits only at the first '='.
                    // "btn_confirm={'exchangeShop':'1'}" gives the button and the whole JSON,
                    // while "btn_cancel=" gives an empty outcome, meaning the page gets no answer.
                    String[] outcome = row[b].split("=", 2);
                    press(dialog, outcome[0]);
                    // An outcome starting with '>' names a screen that must start instead of an
                    // answer. ">*" accepts whichever screen comes next.
                    if (outcome[1].startsWith(">")) {
                        String screen = started(what); // * = any (the real-name job routes checkRealName)
                        assertTrue(what, outcome[1].equals(">*") || outcome[1].equals(">" + screen));
                        // The shop page opened by hot-meal numbers 7 and 8 carries the current
                        // login token in its URL.
                        if (outcome[1].equals(">AppWebActivity")) {
                            assertEquals("https://h5.mall-web.example/beidian/#/pages/shop/index?token=" + UserPrefs.getToken(),
                                    lastStarted.getStringExtra("KEY_WEB_URL"));
                        }
                    } else {
                        // An answer-only button may start no screen. The expected answer is the
                        // row's JSON with double quotes, or null for an empty outcome.
                        assertNull(what, Host.nextStarted());
                        assertEquals(what, outcome[1].isEmpty() ? null : outcome[1].replace('\'', '"'), answer(main, callback));
                    }
                }
            }
        }
        // Level 30 shows only when the page asks for its tips.
        call(main, "shopPop", "{\"number\":\"30\",\"data\":{\"popTips\":false,\"levelName\":\"x\"}}");
        Host.run(Duration.ofMillis(100));
        assertNull(Host.dialog());

        // A call that brings no callback: confirming "no hot meals" answers nobody and closes.
        new WebJsBridge((MainActivity) main).shopHotPop("{\"number\":\"1\",\"data\":{}}", null);
        press(popup("NotHotMeals"), "btn_confirm");
        // The popup of a points transfer (the transfer job opens it) carries its ad too.
        IntegralSendSuccessDialog sent = new IntegralSendSuccessDialog(main, "10", "李四");
        // The popup is built directly with amount 10 and a receiver name, given an empty listener
        // and shown, so popup() and press() check it like the bridge popups.
        sent.setListener(() -> { });
        sent.showDialog();
        press(popup("IntegralSendSuccessDialog"), "ll_confirm");
    }

    @Test
    public void rewardVideoForACardCreditsPointsOnceAndAnswersThePage() throws Exception {
        Activity main = main();
        // The expected balance is read before the call: current points plus 10. compareTo is used
        // so that a difference in BigDecimal scale does not fail the check.
        BigDecimal credited = Host.server().user(PHONE).integral.add(new BigDecimal("10"));
        // Number 21 with a cardId asks for a reward video for that card. The answer arrives only
        // after the video, so the test waits for it rather than a fixed time.
        String callback = call(main, "shopPop", "{\"number\":\"21\",\"data\":{\"cardId\":\"card-7\"}}");
        Host.waitFor("the points", () -> answer(main, callback) != null);
        assertEquals("{\"isWatch\":\"1\"}", answer(main, callback));
        assertEquals(0, credited.compareTo(Host.server().user(PHONE).integral));
        // The credit is shown in ReceiveIntegralDialog as +10. Closing it with iv_close must leave
        // no dialog.
        Dialog received = popup("ReceiveIntegralDialog");
        assertTrue(Host.texts(main).contains("+10"));
        press(received, "iv_close");

        // The same card again: refused, the balance stays, no answer (the request's end closes the loading view).
        ((MainActivity) main).showLoading();
        // The loading view is opened first, so the wait below ends only when the refused request
        // finishes and closes it. A second credit would move the balance past credited.
        String again = call(main, "shopPop", "{\"number\":\"21\",\"data\":{\"cardId\":\"card-7\"}}");
        Host.waitFor("the refusal", () -> Host.dialog() == null);
        assertNull(answer(main, again));
        assertEquals(0, credited.compareTo(Host.server().user(PHONE).integral));
        assertNull(Host.dialog());
    }

    @Test
    public void watchVideoAnswersWhenTheRewardedVideoCloses() {
        Activity main = main();
        // Only scene 0 plays a video.
        String other = call(main, "appWatchVideo", "1");
        // Scene 1 gets a full second of run time and must still have no answer.
        Host.run(Duration.ofSeconds(1));
        assertNull(answer(main, other));

        String callback = call(main, "appWatchVideo", "0");
        Host.waitFor("the video to close", () -> answer(main, callback) != null);
        assertEquals("{\"isWatch\":\"1\"}", answer(main, callback));
        // Besides the answer, the AdManager log must show the reward line for rv1.
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(log -> log.msg.equals("reward video reward: rv1")));
    }
}
