package com.soltatix.brainssdk.packageD;

/** A trip's time estimation; trip type 1 is home to work, 2 work to home. */
public class classD {
    /** The average time. */
    public long c;

    /** @return the stored estimation for the day type and trip type, or null. */
    public static classD a(int dayType, int tripType) {
        return classA.a("SELECT average FROM trip WHERE day_type = ? AND trip_type = ?", c -> {
            if (!c.moveToFirst()) {
                return null;
            }
            classD d = new classD();
            d.c = c.getLong(0);
            return d;
        }, dayType, tripType);
    }

    /** @return the average over all day types of the trip type, 0 when none is stored. */
    public static long a(int tripType) {
        return classA.a("SELECT AVG(average) FROM trip WHERE trip_type = ?", c -> {
            c.moveToFirst();
            return c.getLong(0);
        }, tripType);
    }
}
