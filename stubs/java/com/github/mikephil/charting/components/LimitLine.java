package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: a limit line (declared by the app, never drawn).
 */
public class LimitLine extends ComponentBase {
}
