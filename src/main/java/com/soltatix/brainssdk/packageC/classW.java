/*
 * Builds a User from the first row of the user table, or a default User when the table is empty.
 * Columns are read by position, so they must follow the CREATE TABLE order in packageD.classA; any
 * non-zero has_children becomes true.
 */
package com.soltatix.brainssdk.packageC;

import com.soltatix.brainssdk.api.User;
import com.soltatix.brainssdk.packageD.classA;

public class classW {
    private static final classW a = new classW();

    public static classW b() {
        return a;
    }

    public User c() {
        return classA.a("SELECT * FROM user", c -> !c.moveToFirst() ? new User()
                : new User(c.getInt(0), c.getFloat(1), c.getString(2), c.getFloat(3), c.getString(4),
                c.getString(5), c.getString(6), c.getInt(7) != 0, c.getFloat(8), c.getString(9),
                c.getFloat(10), c.getString(11), c.getFloat(12), c.getString(13), c.getFloat(14)));
    }
}
