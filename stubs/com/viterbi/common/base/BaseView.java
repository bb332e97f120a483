package com.viterbi.common.base;

/**
 * Stand-in for the maker's base library: the view of a presenter.
 */
public interface BaseView {
    void hideLoading();

    default void networkstateChange(boolean connection) {
    }
}
