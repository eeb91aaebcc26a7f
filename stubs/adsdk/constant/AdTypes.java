// Stand-in for the ad SDK (not served here): only what the project calls.
package adsdk.constant;

/**
 * The two kinds of ad the SDK serves: render ads hand back a view the app places itself,
 * interaction ads (interstitial, splash, reward video) are shown by the SDK and report events.
 */
public enum AdTypes {
    RENDER,
    INTERACTION
}
