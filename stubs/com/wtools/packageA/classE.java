// Stand-in for the outside library com.wtools: names of activity types.
package com.wtools.packageA;

public class classE {
    public static String a(int type) {
        switch (type) {
            case 0: return "in_vehicle";
            case 1: return "on_bicycle";
            case 2: return "on_foot";
            case 3: return "still";
            case 5: return "tilting";
            case 7: return "walking";
            case 8: return "running";
            default: return "unknown";
        }
    }
}
