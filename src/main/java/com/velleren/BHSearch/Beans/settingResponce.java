package com.velleren.BHSearch.Beans;

/**
 * Reply of get-setting.php; nothing reads its members.
 */
public class settingResponce {
}
