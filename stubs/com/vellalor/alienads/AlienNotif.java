// Stand-in for the push notification service: it registers nothing and sends nothing.
package com.vellalor.alienads;

public class AlienNotif {

    public static void LoadOneSignal(String appId) {
    }
}
