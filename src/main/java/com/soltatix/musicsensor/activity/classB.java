/*
 * Passes each state that classE reports on to the activity's updateState.
 */
package com.soltatix.musicsensor.activity;

final class classB implements com.soltatix.musicsensor.packageA.classE.classB {
    private final MainActivity b;

    classB(MainActivity activity) {
        b = activity;
    }

    @Override
    public void a(int state) {
        b.updateState(state);
    }
}
