package com.soltatix.brainssdk.api;

public class AppInfo {
    public final String packageName;
    /** How often the app was used. */
    public final int count;

    public AppInfo(String packageName, int count) {
        this.packageName = packageName;
        this.count = count;
    }

    /** Filters of getAppUsage(): days are Calendar.DAY_OF_WEEK values, hours [fromHour, toHour); null or empty arrays match all. */
    public static class Options {
        public int[] days;
        public int fromHour = 0;
        public int toHour = 24;
        public boolean limitToWorkLocation;
        public boolean limitToHomeLocation;
        public int[] activityTypes;
        public String[] excludedPackages;
    }
}
