/*
 * Pairs a category's display title with the package names of the installed apps in it.
 */
package com.soltatix.brainssdk.api;

import java.util.List;

public class AppCategory {
    public final String name;
    public final List<String> packageNames;

    public AppCategory(String name, List<String> packageNames) {
        this.name = name;
        this.packageNames = packageNames;
    }
}
