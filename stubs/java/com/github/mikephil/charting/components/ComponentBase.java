package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: a part of the chart that can be switched off.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
