package com.privotix.wjz.tools;

public class Constant {
    /**
     * 是否有折扣游戏 / 返利游戏 (select the fixed pages of the games tab).
     */
    public static boolean haveZheKou = true;
    public static boolean haveFanLi = true;
}
