/*
 * Holds a stored place as coordinates k and l, loaded by type from the place table. b fills the
 * instance it is given, so classP reuses it for type 2 and gets its own type back.
 */
package com.soltatix.brainssdk.packageD;

public class classG {
    public double k;
    public double l;

    /** @return the stored home, or null. */
    public static classG a() {
        return b(1, new classG());
    }

    static <T extends classG> T b(int type, T place) {
        return classA.a("SELECT latitude, longitude FROM place WHERE type = ?", c -> {
            if (!c.moveToFirst()) {
                return null;
            }
            place.k = c.getDouble(0);
            place.l = c.getDouble(1);
            return place;
        }, type);
    }
}
