/*
 * One shared instance holds a phone and the IsDL and isJD flags, all public and mutable.
 */
package com.pellatia.entity;

public class UserConfig {
    private static final UserConfig INSTANCE = new UserConfig();

    public String phone;
    public boolean IsDL;
    public boolean isJD;

    public static UserConfig instance() {
        return INSTANCE;
    }
}
