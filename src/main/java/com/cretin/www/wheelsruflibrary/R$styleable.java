/*
 * Holds one constant array of attribute resource ids grouped under the LuckyWheelView styleable
 * name.
 */
package com.cretin.www.wheelsruflibrary;

public final class R$styleable {
    public static final int[] LuckyWheelView = new int[]{2130968894, 2130968981, 2130969124, 2130969148, 2130969158, 2130969342, 2130969417, 2130969831, 2130969849, 2130969921, 2130969922, 2130969928};
}
