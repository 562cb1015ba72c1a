/*
 * Carries one int, dex, through a getter and setter; starts at 0.
 */
package brilabex.com.bean;

public class IncomeBean {
    private int dex;

    public int getDex() {
        return dex;
    }

    public void setDex(int dex) {
        this.dex = dex;
    }
}
