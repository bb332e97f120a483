package com.viterbi.basecore;

/**
 * Stand-in for the maker's ad and statistics SDK, which no registry serves: the names of the pages.
 */
public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1";
    public static final String PAGE_TAB2 = "tab2";
}
