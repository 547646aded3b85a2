package com.privotix.wjz.bean;

/**
 * GAME_RebateLIST: a game row with its rebate.
 */
public class RebateGameBean extends GameBean {
    private String rebate;

    public String getRebate() {
        return rebate;
    }
}
