// Stand-in for the ad SDK's statistics switch (Mtas.enabled lifts ZzAdUtils' frequency limit).
// Ad services are not rebuilt: it stays off.
package com.normedex.vvv.utils;

public class Mtas {

    public static boolean enabled = false;
}
