/*
 * Only stores; MPAndroidChart also flags a custom minimum.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: the settings both axes take.
 */
public abstract class AxisBase extends ComponentBase {

    protected float mAxisMinimum;
    protected float mGranularity = 1f;
    protected boolean mDrawGridLines = true;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }
}
