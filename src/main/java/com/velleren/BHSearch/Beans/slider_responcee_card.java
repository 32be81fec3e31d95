package com.velleren.BHSearch.Beans;

/**
 * Reply of popUp.php; nothing reads its members.
 */
public class slider_responcee_card {
}
