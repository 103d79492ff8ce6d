/*
 * Groups installed apps by their declared ApplicationInfo category, skipping apps that have none.
 * It returns one AppCategory per category, titled with getCategoryTitle. The TreeMap orders
 * categories by their integer constant, and package names keep the order in which the package
 * manager listed them.
 */
package com.soltatix.brainssdk.packageD;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.soltatix.brainssdk.api.AppCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class classF {
    public static List<AppCategory> a() {
        Context context = com.wtools.uinfra.packageB.classF.a().b();
        Map<Integer, List<String>> packages = new TreeMap<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if (info.category != ApplicationInfo.CATEGORY_UNDEFINED) {
                packages.computeIfAbsent(info.category, k -> new ArrayList<>()).add(info.packageName);
            }
        }
        List<AppCategory> result = new ArrayList<>();
        for (Map.Entry<Integer, List<String>> e : packages.entrySet()) {
            result.add(new AppCategory(String.valueOf(ApplicationInfo.getCategoryTitle(context, e.getKey())),
                    e.getValue()));
        }
        return result;
    }
}
