/*
 * Ranks apps by how often they were used under the given filters. The query counts app_use rows
 * per package within the hour range, adds the location flags and optional IN and NOT IN lists,
 * then orders by count descending. Ties are broken by package name, and the result is capped at
 * the limit. Parameter values are appended in the same order as their placeholders, and classA
 * runs the query and maps each row to an AppInfo.
 */
package com.soltatix.brainssdk.packageD;

import com.soltatix.brainssdk.api.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class classC {
    public static List<AppInfo> a(int limit, int[] days, int fromHour, int toHour, boolean limitToWorkLocation,
                                  boolean limitToHomeLocation, int[] activityTypes, String[] excludedPackages) {
        StringBuilder sql = new StringBuilder(
                "SELECT package, COUNT(*) AS uses FROM app_use WHERE hour >= ? AND hour < ?");
        List<Object> values = new ArrayList<>(Arrays.asList(fromHour, toHour));
        // When both flags are set, a row must be marked both at home and at work to match.
        if (limitToWorkLocation) {
            sql.append(" AND at_work = 1");
        }
        if (limitToHomeLocation) {
            sql.append(" AND at_home = 1");
        }
        // The int arrays are boxed so that b can take them as Object[].
        b(sql, values, " AND day IN (", days == null ? null : Arrays.stream(days).boxed().toArray());
        b(sql, values, " AND activity IN (",
                activityTypes == null ? null : Arrays.stream(activityTypes).boxed().toArray());
        b(sql, values, " AND package NOT IN (", excludedPackages);
        // LIMIT comes last, so its value is added after all clause values and each placeholder
        // lines up with its value.
        sql.append(" GROUP BY package ORDER BY uses DESC, package LIMIT ?");
        values.add(limit);
        return classA.a(sql.toString(), c -> {
            List<AppInfo> result = new ArrayList<>();
            while (c.moveToNext()) {
                result.add(new AppInfo(c.getString(0), c.getInt(1)));
            }
            return result;
        }, values.toArray());
    }

    // Adds the clause with a parameter for each value; null or no values add nothing.
    private static void b(StringBuilder sql, List<Object> values, String clause, Object[] clauseValues) {
        if (clauseValues != null && clauseValues.length > 0) {
            // For three values this appends the clause, then "?", then ",?,?", then ")", giving IN
            // (?,?,?).
            sql.append(clause).append("?").append(",?".repeat(clauseValues.length - 1)).append(')');
            values.addAll(Arrays.asList(clauseValues));
        }
    }
}
