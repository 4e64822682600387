package com.vellalor.fakeinstagram.cofigs;

/**
 * App settings read by the screens: the push service key, the interstitial interval passed on
 * exit, and which banner kind a screen asks for ("1" natives, anything else collapsible).
 */
public class SettingsAlien {
    public static String ONE_SIGNAL_API_KEY = "";
    public static int INTERVAL = 3;
    public static String SWITCH_BANNER_COLLAPSE = "0";
}
