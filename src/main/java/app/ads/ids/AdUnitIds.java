/*
 * Holds seven fixed AdUnit configurations as public static constants, each carrying a native, an
 * interstitial and a banner ad unit id string. A static initializer builds every AdUnit, fills its
 * three id fields and assigns it to its constant, so all seven are ready as soon as the class is
 * first loaded and callers can read them without any setup call.
 */
package app.ads.ids;

import app.ads.config.AdUnit;

public class AdUnitIds {

    /**
     * Each of the seven constants is final and is assigned exactly once in the static block below;
     * leaving one unassigned there would fail compilation, since a final static must be definitely
     * assigned.
     */
    public static final AdUnit adUnitSet1;

    public static final AdUnit adUnitSet2;

    public static final AdUnit adUnitSet3;

    public static final AdUnit adUnitSet4;

    public static final AdUnit adUnitSet5;

    public static final AdUnit adUnitSet6;

    public static final AdUnit adUnitSet7;

    static {
        // Every set follows the same four steps: create the object, set the native, interstitial
        // and banner ids, then assign it to the matching constant. Adding an eighth set means
        // repeating all four and declaring another final field.
        AdUnit adUnit1 = new AdUnit();
        adUnit1.native_id = "ca-app-pub-0000000000000000/0000000001";
        adUnit1.interstitial_id = "ca-app-pub-0000000000000000/0000000002";
        adUnit1.banner_id = "ca-app-pub-0000000000000000/0000000003";
        adUnitSet1 = adUnit1;
        AdUnit adUnit2 = new AdUnit();
        adUnit2.native_id = "ca-app-pub-0000000000000000/0000000004";
        adUnit2.interstitial_id = "ca-app-pub-0000000000000000/0000000005";
        adUnit2.banner_id = "ca-app-pub-0000000000000000/0000000006";
        adUnitSet2 = adUnit2;
        AdUnit adUnit3 = new AdUnit();
        adUnit3.native_id = "ca-app-pub-0000000000000000/0000000007";
        adUnit3.interstitial_id = "ca-app-pub-0000000000000000/0000000008";
        adUnit3.banner_id = "ca-app-pub-0000000000000000/0000000009";
        adUnitSet3 = adUnit3;
        AdUnit adUnit4 = new AdUnit();
        adUnit4.native_id = "ca-app-pub-0000000000000000/0000000010";
        adUnit4.interstitial_id = "ca-app-pub-0000000000000000/0000000011";
        adUnit4.banner_id = "ca-app-pub-0000000000000000/0000000012";
        adUnitSet4 = adUnit4;
        AdUnit adUnit5 = new AdUnit();
        adUnit5.native_id = "ca-app-pub-0000000000000000/0000000013";
        adUnit5.interstitial_id = "ca-app-pub-0000000000000000/0000000014";
        adUnit5.banner_id = "ca-app-pub-0000000000000000/0000000015";
        adUnitSet5 = adUnit5;
        AdUnit adUnit6 = new AdUnit();
        adUnit6.native_id = "ca-app-pub-0000000000000000/0000000016";
        adUnit6.interstitial_id = "ca-app-pub-0000000000000000/0000000017";
        adUnit6.banner_id = "ca-app-pub-0000000000000000/0000000018";
        adUnitSet6 = adUnit6;
        AdUnit adUnit7 = new AdUnit();
        adUnit7.native_id = "ca-app-pub-0000000000000000/0000000019";
        adUnit7.interstitial_id = "ca-app-pub-0000000000000000/0000000020";
        adUnit7.banner_id = "ca-app-pub-0000000000000000/0000000021";
        adUnitSet7 = adUnit7;
    }

}
